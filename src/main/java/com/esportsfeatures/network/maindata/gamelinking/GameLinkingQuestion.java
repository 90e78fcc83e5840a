/*
 * Holds one question and its linked answer as text, both empty when missing, so each pair is kept
 * together in one object rather than by list positions.
 */
package com.esportsfeatures.network.maindata.gamelinking;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A pair of a linking game: the question and the answer linked to it.
 */
@Root(name = "question", strict = false)
public class GameLinkingQuestion {

    @Element(required = false)
    private String question = "";

    @Element(required = false)
    private String answer = "";

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
