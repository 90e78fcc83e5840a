/*
 * Maps one quiz element. All strings default to "" so absent elements never give null, and the
 * question list starts empty. gameSolved is the only field with a setter, so it is the one value
 * callers can change after parsing.
 */
package com.esportsfeatures.network.maindata.quiz;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * A quiz: its time window, seconds per answer, background picture and questions.
 */
@Root(name = "quiz", strict = false)
public class QuizDetails {

    @Element(required = false)
    private String quizId = "";

    @Element(required = false)
    private String name = "";

    @Element(required = false)
    private String timeStart = "";

    @Element(required = false)
    private String timeEnd = "";

    /**
     * Stays false when the reply omits it.
     */
    @Element(required = false)
    private boolean gameSolved;

    /**
     * The seconds are kept as a string. A caller must parse it to get a number, and the empty
     * default does not parse as an integer.
     */
    @Element(required = false)
    private String answerTime = "";

    @Element(required = false)
    private String backgroundImg = "";

    @Element(required = false)
    private String picChangeTime = "";

    /**
     * Not inline, so the questions are wrapped in a quizQuestions element named after the field.
     * Without that element the list stays empty.
     */
    @ElementList(entry = "question", required = false)
    private ArrayList<QuizQuestion> quizQuestions = new ArrayList<>();

    public String getQuizId() {
        return quizId;
    }

    public String getName() {
        return name;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public boolean isGameSolved() {
        return gameSolved;
    }

    public void setGameSolved(boolean gameSolved) {
        this.gameSolved = gameSolved;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public String getPicChangeTime() {
        return picChangeTime;
    }

    public ArrayList<QuizQuestion> getQuizQuestions() {
        return quizQuestions;
    }
}
