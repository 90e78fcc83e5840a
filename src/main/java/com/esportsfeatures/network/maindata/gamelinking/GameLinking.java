/*
 * Collects the game elements placed straight under gameLinking; being inline, they need no
 * wrapper, and none present leaves the list empty.
 */
package com.esportsfeatures.network.maindata.gamelinking;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * The linking games of the main data.
 */
@Root(name = "gameLinking", strict = false)
public class GameLinking {

    @ElementList(inline = true, entry = "game", required = false)
    private ArrayList<GameLinkingDetails> gameLinkingDetailsArrayList = new ArrayList<>();

    public ArrayList<GameLinkingDetails> getGameLinkingDetailsArrayList() {
        return gameLinkingDetailsArrayList;
    }
}
