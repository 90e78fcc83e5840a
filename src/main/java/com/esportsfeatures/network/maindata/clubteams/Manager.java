/*
 * Holds one staff member read by Simple XML; it and everything it holds are Serializable, so the
 * whole object can go through Java serialization.
 */
package com.esportsfeatures.network.maindata.clubteams;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A staff member: picture and data rows.
 */
@Root(name = "manager", strict = false)
public class Manager implements Serializable {

    @Element(required = false)
    private String thumbnail = "";

    @Element(required = false)
    private String ts = "";

    /**
     * Rows come in a managerData wrapper of data entries, the same row type players use.
     */
    @ElementList(entry = "data", required = false)
    private ArrayList<PlayerData> managerData = new ArrayList<>();

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTs() {
        return ts;
    }

    public ArrayList<PlayerData> getManagerData() {
        return managerData;
    }
}
