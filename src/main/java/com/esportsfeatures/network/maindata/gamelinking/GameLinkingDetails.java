/*
 * Describes one linking game read by Simple XML; text fields default to empty, gameSolved to false
 * and the pair list to empty when absent.
 */
package com.esportsfeatures.network.maindata.gamelinking;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * A linking game with its time window and pairs.
 */
@Root(name = "game", strict = false)
public class GameLinkingDetails {

    @Element(required = false)
    private String gameId = "";

    @Element(required = false)
    private String gameName = "";

    /**
     * Start and end times are text and must be parsed before any comparison.
     */
    @Element(required = false)
    private String timeStart = "";

    @Element(required = false)
    private String timeEnd = "";

    @Element(required = false)
    private boolean gameSolved;

    /**
     * Pairs sit in a gameLinkingQuestions wrapper of question entries.
     */
    @ElementList(entry = "question", required = false)
    private ArrayList<GameLinkingQuestion> gameLinkingQuestions = new ArrayList<>();

    public String getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public boolean isGameSolved() {
        return gameSolved;
    }

    /**
     * The only setter, so the solved flag alone can change after parsing.
     */
    public void setGameSolved(boolean gameSolved) {
        this.gameSolved = gameSolved;
    }

    public ArrayList<GameLinkingQuestion> getGameLinkingQuestions() {
        return gameLinkingQuestions;
    }
}
