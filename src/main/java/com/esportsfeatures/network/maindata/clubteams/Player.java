/*
 * Holds one squad player read by Simple XML; like Manager it is Serializable along with its rows,
 * but it carries a second picture beside the thumbnail.
 */
package com.esportsfeatures.network.maindata.clubteams;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A squad player: card and full pictures and data rows.
 */
@Root(name = "player", strict = false)
public class Player implements Serializable {

    @Element(required = false)
    private String thumbnail = "";

    @Element(required = false)
    private String picture = "";

    @Element(required = false)
    private String ts = "";

    /**
     * Rows come in a playerData wrapper of data entries; when missing, the list stays empty.
     */
    @ElementList(entry = "data", required = false)
    private ArrayList<PlayerData> playerData = new ArrayList<>();

    public String getThumbnail() {
        return thumbnail;
    }

    public String getPicture() {
        return picture;
    }

    public String getTs() {
        return ts;
    }

    public ArrayList<PlayerData> getPlayerData() {
        return playerData;
    }
}
