/*
 * Holds one position group; players and managers are inline lists directly under position, told
 * apart only by element name, and either may be empty.
 */
package com.esportsfeatures.network.maindata.clubteams;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One position group of a team with its players or staff.
 */
@Root(name = "position", strict = false)
public class Positions implements Serializable {

    @ElementList(inline = true, entry = "player", required = false)
    private ArrayList<Player> players = new ArrayList<>();

    /**
     * A group may hold both kinds at once, since each list is read on its own.
     */
    @ElementList(inline = true, entry = "manager", required = false)
    private ArrayList<Manager> managers = new ArrayList<>();

    public ArrayList<Player> getPlayers() {
        return players;
    }

    public ArrayList<Manager> getManagers() {
        return managers;
    }
}
