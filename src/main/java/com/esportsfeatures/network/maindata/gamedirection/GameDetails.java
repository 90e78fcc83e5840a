/*
 * Describes one direction game read by Simple XML: its id, name, time window, solved flag, the two
 * sides' names and the items to sort. Missing text defaults to empty, the flag to false and the
 * item list to empty.
 */
package com.esportsfeatures.network.maindata.gamedirection;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * A direction game: items to be sorted to the left or the right side, with the sides' names.
 */
@Root(name = "game", strict = false)
public class GameDetails {

    @Element(required = false)
    private String gameSortingId = "";

    @Element(required = false)
    private String gameSortingName = "";

    /**
     * Start and end times stay text, so any time check has to parse them first.
     */
    @Element(required = false)
    private String gameSortingStartTime = "";

    @Element(required = false)
    private String gameSortingEndTime = "";

    /**
     * Parsed from text by Simple XML; when absent, it stays false.
     */
    @Element(required = false)
    private boolean gameSolved;

    @Element(required = false)
    private String leftName = "";

    @Element(required = false)
    private String rightName = "";

    /**
     * Items sit in a gameSortingItems wrapper of item entries.
     */
    @ElementList(entry = "item", required = false)
    private ArrayList<GameSortingItem> gameSortingItems = new ArrayList<>();

    public String getGameSortingId() {
        return gameSortingId;
    }

    public String getGameSortingName() {
        return gameSortingName;
    }

    public String getGameSortingStartTime() {
        return gameSortingStartTime;
    }

    public String getGameSortingEndTime() {
        return gameSortingEndTime;
    }

    public boolean isGameSolved() {
        return gameSolved;
    }

    /**
     * The only setter, so the solved flag is the one value that changes after parsing.
     */
    public void setGameSolved(boolean gameSolved) {
        this.gameSolved = gameSolved;
    }

    public String getLeftName() {
        return leftName;
    }

    public String getRightName() {
        return rightName;
    }

    public ArrayList<GameSortingItem> getGameSortingItems() {
        return gameSortingItems;
    }
}
