/*
 * Holds the list of poll and survey entries read from a polls element. Each poll child element
 * becomes one PollsDetails, and a missing list stays empty rather than null.
 */
package com.esportsfeatures.network.maindata.polls;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * The polls and surveys of the main data.
 */
@Root(name = "polls", strict = false)
public class Polls {

    @ElementList(inline = true, entry = "poll", required = false)
    private ArrayList<PollsDetails> pollsDetails = new ArrayList<>();

    public ArrayList<PollsDetails> getPollsDetails() {
        return pollsDetails;
    }
}
