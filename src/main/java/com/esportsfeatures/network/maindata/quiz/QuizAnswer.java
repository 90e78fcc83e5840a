/*
 * Maps one answer element to two strings that default to "" when missing. A reply without a
 * correct element therefore gives "", which never equals "1".
 */
package com.esportsfeatures.network.maindata.quiz;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * An answer of a quiz question; correct is "1" for the right one.
 */
@Root(name = "answer", strict = false)
public class QuizAnswer {

    @Element(required = false)
    private String answer = "";

    @Element(required = false)
    private String correct = "";

    public String getAnswer() {
        return answer;
    }

    public String getCorrect() {
        return correct;
    }
}
