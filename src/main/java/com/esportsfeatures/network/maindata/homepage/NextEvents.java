/*
 * Collects the event elements placed straight under next, kept in document order, each parsed as a
 * ScheduleEvents.
 */
package com.esportsfeatures.network.maindata.homepage;

import com.esportsfeatures.network.schedule.ScheduleEvents;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * The coming games, the nearest first.
 */
@Root(name = "next", strict = false)
public class NextEvents {

    /**
     * Inline, so the events need no wrapper; none present leaves the list empty.
     */
    @ElementList(inline = true, entry = "event", required = false)
    private ArrayList<ScheduleEvents> homeEvents = new ArrayList<>();

    public ArrayList<ScheduleEvents> getHomeEvents() {
        return homeEvents;
    }
}
