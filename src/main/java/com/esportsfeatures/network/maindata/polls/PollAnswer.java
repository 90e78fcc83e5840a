/*
 * Holds one offered answer with its id and text, both empty when missing.
 */
package com.esportsfeatures.network.maindata.polls;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One answer a poll or survey question offers.
 */
@Root(name = "answer", strict = false)
public class PollAnswer {

    @Element(required = false)
    private String answerId = "";

    @Element(required = false)
    private String answer = "";

    public String getAnswerId() {
        return answerId;
    }

    public String getAnswer() {
        return answer;
    }
}
