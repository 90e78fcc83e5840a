/*
 * Collects the teamCategory elements placed straight under clubTeams; being inline, they need no
 * wrapper element, and none present leaves the list empty.
 */
package com.esportsfeatures.network.maindata.clubteams;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * The club's team categories.
 */
@Root(name = "clubTeams", strict = false)
public class ClubTeams {

    @ElementList(inline = true, entry = "teamCategory", required = false)
    private ArrayList<TeamCategories> teamCategories = new ArrayList<>();

    public ArrayList<TeamCategories> getTeamCategories() {
        return teamCategories;
    }
}
