/*
 * Holds one labelled row of a player or staff member; every field is optional text defaulting to
 * empty.
 */
package com.esportsfeatures.network.maindata.clubteams;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import java.io.Serializable;

/**
 * One data row of a player or staff member: its label term, value, icon and line-up order.
 */
@Root(name = "data", strict = false)
public class PlayerData implements Serializable {

    @Element(required = false)
    private String term = "";

    @Element(required = false)
    private String value = "";

    @Element(required = false)
    private String fieldIco = "";

    @Element(required = false)
    private String ts = "";

    /**
     * Kept as text, so sorting these strings puts "10" before "2"; parse them to numbers to order
     * a line-up.
     */
    @Element(required = false)
    private String lineupOrder = "";

    public String getTerm() {
        return term;
    }

    public String getValue() {
        return value;
    }

    public String getFieldIco() {
        return fieldIco;
    }

    public String getTs() {
        return ts;
    }

    public String getLineupOrder() {
        return lineupOrder;
    }
}
