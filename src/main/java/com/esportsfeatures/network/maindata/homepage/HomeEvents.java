/*
 * Wraps the next block of the home page; an absent block still yields an empty NextEvents.
 */
package com.esportsfeatures.network.maindata.homepage;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The games shown on the home page.
 */
@Root(name = "homeEvents", strict = false)
public class HomeEvents {

    @Element(required = false)
    private NextEvents next = new NextEvents();

    public NextEvents getNext() {
        return next;
    }
}
