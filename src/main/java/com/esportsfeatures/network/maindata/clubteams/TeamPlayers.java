/*
 * Wraps the inline position elements under a players block, each parsed as a Positions group.
 */
package com.esportsfeatures.network.maindata.clubteams;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The players of a team category, by position.
 */
@Root(name = "players", strict = false)
public class TeamPlayers implements Serializable {

    /**
     * Same shape as the list in TeamManagers; only the enclosing element differs.
     */
    @ElementList(inline = true, entry = "position", required = false)
    private ArrayList<Positions> positions = new ArrayList<>();

    public ArrayList<Positions> getPositions() {
        return positions;
    }
}
