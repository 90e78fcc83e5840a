/*
 * Shows a list of Comment entries in which each entry's VIEW_TYPE decides whether it becomes a
 * comment row or the NEXT row, so one list carries both the data and the kind of row. The adapter
 * never changes the list itself; it only turns the owner's calls to updateComments and
 * updateComment into RecyclerView notifications.
 */
package com.ixtaro.adapters.comments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.esportsfeatures.network.onrequest.downloadcomments.Comment;
import com.esportsfeatures.network.onrequest.userimagecomments.DownloadUserImageCommentsInterface;
import com.esportsfeatures.util.DateConvertUtil;
import com.ixtaro.R;
import com.ixtaro.adapters.ViewHolder;
import com.ixtaro.settings.AppUtil;

import java.util.ArrayList;

/**
 * The comments of an item, newest first: a row per comment (avatar, nick, text, date; a tap shows
 * the author's profile) and, when the server has more, a last NEXT row whose tap asks for the page
 * after the last comment shown.
 * The list is the caller's; it tells the adapter what changed.
 */
public class CommentsAdapter extends RecyclerView.Adapter<ViewHolder> {

    private ArrayList<Comment> comments;
    private Context context;
    private DownloadUserImageCommentsInterface downloadUserImageComments;
    private FragmentManager fragmentManager;

    public CommentsAdapter(ArrayList<Comment> comments, Context context,
                           DownloadUserImageCommentsInterface downloadUserImageComments, FragmentManager fragmentManager) {
        this.comments = comments;
        this.context = context;
        this.downloadUserImageComments = downloadUserImageComments;
        this.fragmentManager = fragmentManager;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The NEXT layout's root is itself the TextView that onBindViewHolder casts, while comment
        // rows look up their views by id.
        int layout = viewType == Comment.VIEW_TYPE.NEXT.ordinal() ? R.layout.comments_next_item : R.layout.comments_item;
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == Comment.VIEW_TYPE.NEXT.ordinal()) {
            ((TextView) holder.itemView).setText(AppUtil.getTerm("comment_next"));
            // the page after the last comment shown, which is the row above
            holder.itemView.setOnClickListener(v -> {
                // The position is read at tap time, not at bind, because comments inserted above
                // after binding move the row; a NEXT row now at 15 sends the datetime of the entry
                // at 14.
                int next = holder.getAdapterPosition();
                downloadUserImageComments.onMoreCommentsDownload(comments.get(next - 1).getDatetime(), next);
            });
            return;
        }
        // Nick, text and date are looked up on every bind; the date arrives as UTC in yyyy-MM-dd
        // HH:mm:ss form and is shown in local time as dd/MM/yyyy HH:mm.
        Comment comment = comments.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tvCommentNick)).setText(comment.getUserNick());
        ((TextView) holder.itemView.findViewById(R.id.tvCommentText)).setText(comment.getComment());
        ((TextView) holder.itemView.findViewById(R.id.tvCommentDate)).setText(
                DateConvertUtil.utcToLocal("yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm", comment.getDatetime()));
        // The avatar is cropped to a circle, and the placeholder shows both while loading and when
        // the URL fails.
        Glide.with(context).load(comment.getAvatarUrl()).circleCrop()
                .placeholder(R.drawable.avatar_placeholder).error(R.drawable.avatar_placeholder)
                .into((ImageView) holder.itemView.findViewById(R.id.ivCommentAvatar));
        // the author's profile
        holder.itemView.setOnClickListener(v -> AppUtil.showSelectedUserProfile(comment.getUserId(), fragmentManager));
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal of the entry's VIEW_TYPE is the view type, so the create and bind methods
        // compare against NEXT's ordinal.
        return comments.get(position).getView_type().ordinal();
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * A page came in: the NEXT row at adapterPosition gave way to its commentsCount comments,
     * followed by a new NEXT row when morePages is "1".
     */
    public void updateComments(int adapterPosition, int commentsCount, String morePages) {
        // The list must already hold the new page when this runs. With NEXT at 10, 20 comments and
        // morePages "1", row 10 is removed and 21 rows (20 comments plus a new NEXT) are inserted
        // from 10; with any other morePages value only the 20 are inserted.
        notifyItemRemoved(adapterPosition);
        notifyItemRangeInserted(adapterPosition, commentsCount + ("1".equals(morePages) ? 1 : 0));
    }

    /**
     * A posted comment went on top of the list.
     */
    public void updateComment(ArrayList<Comment> comments) {
        // The given list replaces the held one, so later binds read from it; only row 0 is
        // announced as new.
        this.comments = comments;
        notifyItemInserted(0);
    }
}
