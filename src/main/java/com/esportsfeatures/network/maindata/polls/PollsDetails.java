/*
 * Maps one poll element to a record that callers only read, apart from pollAnswered, which
 * setPollAnswered can change after parsing. Every string field defaults to the empty string, so an
 * element missing from the XML gives "" rather than null, and unknown elements are skipped because
 * strict is false.
 */
package com.esportsfeatures.network.maindata.polls;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * A poll (pollType "1") or survey ("2") with its time window and questions. Times are
 * "yyyy-MM-dd HH:mm:ss".
 */
@Root(name = "poll", strict = false)
public class PollsDetails {

    @Element(required = false)
    private String poll_id = "";

    @Element(required = false)
    private String pollType = "";

    @Element(required = false)
    private String pollName = "";

    @Element(required = false)
    private String timeStart = "";

    @Element(required = false)
    private String timeEnds = "";

    /**
     * Stays false when the element is absent, because Simple XML leaves the field's initial value.
     */
    @Element(required = false)
    private boolean pollAnswered;

    @Element(required = false)
    private String isHistory = "";

    /**
     * Not inline, so the question elements sit inside a wrapper element named pollQuestions, after
     * the field name. An absent wrapper leaves the list empty, not null.
     */
    @ElementList(entry = "question", required = false)
    private ArrayList<PollQuestion> pollQuestions = new ArrayList<>();

    public String getPoll_id() {
        return poll_id;
    }

    public String getPollType() {
        return pollType;
    }

    public String getPollName() {
        return pollName;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public String getTimeEnds() {
        return timeEnds;
    }

    public boolean isPollAnswered() {
        return pollAnswered;
    }

    public void setPollAnswered(boolean pollAnswered) {
        this.pollAnswered = pollAnswered;
    }

    public String getIsHistory() {
        return isHistory;
    }

    public ArrayList<PollQuestion> getPollQuestions() {
        return pollQuestions;
    }
}
