/*
 * Describes one poll or survey question read by Simple XML: id and text default to empty and the
 * answers to an empty list.
 */
package com.esportsfeatures.network.maindata.polls;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * A poll or survey question and its answers.
 */
@Root(name = "question", strict = false)
public class PollQuestion {

    @Element(required = false)
    private String questionId = "";

    @Element(required = false)
    private String question = "";

    /**
     * Answers sit in a pollAnswers wrapper of answer entries, kept in document order.
     */
    @ElementList(entry = "answer", required = false)
    private ArrayList<PollAnswer> pollAnswers = new ArrayList<>();

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestion() {
        return question;
    }

    public ArrayList<PollAnswer> getPollAnswers() {
        return pollAnswers;
    }
}
