/*
 * The single callback AnswersAdapter calls for a tapped answer while its clicks are enabled, with
 * the position read at tap time rather than at bind.
 */
package com.ixtaro.adapters.gamequiz;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.esportsfeatures.network.maindata.quiz.QuizQuestion;

/**
 * Told when an answer of a quiz question is tapped: its row, its index, the question, the circle
 * holding the answer's letter, that letter and the answer's text.
 */
public interface AnswersClickListener {

    void onAnswerClick(LinearLayout llAnswer, int position, QuizQuestion quizQuestion, LinearLayout linearLayout1,
                       TextView textView1, TextView textView2);
}
