/*
 * Maps one question element of a quiz to its text, colour and picture fields, plus a list of
 * QuizAnswer entries, one per answer child element.
 */
package com.esportsfeatures.network.maindata.quiz;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * A quiz question with its text colour ("" or "#RRGGBB"), picture and answers.
 */
@Root(name = "question", strict = false)
public class QuizQuestion {

    @Element(required = false)
    private String question = "";

    /**
     * Code that reads this must handle both forms: "" when no colour was sent, otherwise a hex
     * colour string.
     */
    @Element(required = false)
    private String fontColor = "";

    @Element(required = false)
    private String question_img = "";

    @Element(required = false)
    private String question_img_ts = "";

    /**
     * Answers sit inside a quizAnswers wrapper element. Without it the list stays empty rather
     * than null.
     */
    @ElementList(entry = "answer", required = false)
    private ArrayList<QuizAnswer> quizAnswers = new ArrayList<>();

    public String getQuestion() {
        return question;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getQuestion_img() {
        return question_img;
    }

    public String getQuestion_img_ts() {
        return question_img_ts;
    }

    public ArrayList<QuizAnswer> getQuizAnswers() {
        return quizAnswers;
    }
}
