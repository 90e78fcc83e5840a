/*
 * Describes one team category read by Simple XML. The players and managers blocks both default to
 * empty objects, so code reading whichever one kind selects never meets null.
 */
package com.esportsfeatures.network.maindata.clubteams;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import java.io.Serializable;

/**
 * A team category: the menu index it belongs to, kind ("1" players, "2" staff), design index,
 * tab term and its people.
 */
@Root(name = "teamCategory", strict = false)
public class TeamCategories implements Serializable {

    /**
     * Text, so matching it to a menu index means comparing strings, where "01" and "1" differ.
     */
    @Element(required = false)
    private String menu_index = "";

    /**
     * Compared as text, and an absent element leaves it empty, matching neither kind.
     */
    @Element(required = false)
    private String kind = "";

    @Element(required = false)
    private String designIndex = "";

    @Element(required = false)
    private String term = "";

    @Element(required = false)
    private TeamPlayers players = new TeamPlayers();

    @Element(required = false)
    private TeamManagers managers = new TeamManagers();

    public String getMenu_index() {
        return menu_index;
    }

    public String getKind() {
        return kind;
    }

    public String getDesignIndex() {
        return designIndex;
    }

    public String getTerm() {
        return term;
    }

    public TeamPlayers getPlayers() {
        return players;
    }

    public TeamManagers getManagers() {
        return managers;
    }
}
