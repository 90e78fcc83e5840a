/*
 * Shows each string of the list as the whole text of a row. Tapping a row inserts that string into
 * the given EditText through the field's own editable text, so the change appears at once.
 */
package com.ixtaro.adapters.comments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtaro.R;
import com.ixtaro.adapters.ViewHolder;

import java.util.List;

/**
 * The emoji strip under the comments: a tap puts the emoji into the comment field at the cursor.
 */
public class EmoticonsAdapter extends RecyclerView.Adapter<ViewHolder> {

    private List<String> emoticons;
    private Context context;
    private EditText etComment;

    public EmoticonsAdapter(List<String> emoticons, Context context, EditText etComment) {
        this.emoticons = emoticons;
        this.context = context;
        this.etComment = etComment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.emoticon_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String emoticon = emoticons.get(position);
        ((TextView) holder.itemView).setText(emoticon);
        // getSelectionStart is -1 when the field has no selection, so Math.max then puts the emoji
        // at the start; otherwise it goes in at the cursor, before any selected text.
        holder.itemView.setOnClickListener(v ->
                etComment.getText().insert(Math.max(etComment.getSelectionStart(), 0), emoticon));
    }

    @Override
    public int getItemCount() {
        return emoticons.size();
    }
}
