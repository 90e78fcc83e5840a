/*
 * Lists the answers of one QuizQuestion, lettering the rows by position and forwarding each tap
 * together with that row's views. The clickEnabled flag is checked inside the listener at tap
 * time. Because of that, disableViewsClick and enableViewsClick take effect on rows already shown,
 * without a rebind.
 */
package com.ixtaro.adapters.gamequiz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.esportsfeatures.network.maindata.quiz.QuizAnswer;
import com.esportsfeatures.network.maindata.quiz.QuizQuestion;
import com.ixtaro.R;
import com.ixtaro.adapters.general.Holder;

import java.util.ArrayList;

/**
 * The answers of a quiz question, each a row with a letter in a circle and the answer's text. A
 * tap is passed on to the listener while clicks are enabled.
 */
public class AnswersAdapter extends RecyclerView.Adapter<Holder> {

    private final Context context;
    private final ArrayList<QuizAnswer> quizAnswers;
    private final AnswersClickListener answersClickListener;
    private final QuizQuestion quizQuestion;
    private boolean clickEnabled = true;

    public AnswersAdapter(Context context, ArrayList<QuizAnswer> quizAnswers, AnswersClickListener answersClickListener,
                          QuizQuestion quizQuestion) {
        this.context = context;
        this.quizAnswers = quizAnswers;
        this.answersClickListener = answersClickListener;
        this.quizQuestion = quizQuestion;
    }

    public void disableViewsClick() {
        clickEnabled = false;
    }

    public void enableViewsClick() {
        clickEnabled = true;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.quiz_answer_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        LinearLayout llAnswer = holder.itemView.findViewById(R.id.llAnswer);
        // The layout must keep the letter circle as the first child of llAnswer, since it is taken
        // by index and cast.
        LinearLayout llCircle = (LinearLayout) llAnswer.getChildAt(0);
        TextView tvLetter = holder.itemView.findViewById(R.id.tvLetter);
        TextView tvAnswer = holder.itemView.findViewById(R.id.tvAnswer);
        // Letters follow position: row 0 is A, row 2 is C.
        tvLetter.setText(String.valueOf((char) ('A' + position)));
        tvAnswer.setText(quizAnswers.get(position).getAnswer());
        llAnswer.setOnClickListener(view -> {
            if (clickEnabled) {
                // The position is read at tap time, so it stays right if rows moved after binding;
                // every row passes the same question given at construction.
                answersClickListener.onAnswerClick(llAnswer, holder.getAdapterPosition(), quizQuestion, llCircle, tvLetter, tvAnswer);
            }
        });
    }

    @Override
    public int getItemCount() {
        return quizAnswers.size();
    }
}
