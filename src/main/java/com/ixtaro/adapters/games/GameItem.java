/*
 * A plain holder of one games-grid tile, filled through setters; GamesTopAdapter reads its fields
 * when binding and when opening a tile.
 */
package com.ixtaro.adapters.games;

/**
 * A tile of the games grid: its icon, place in the order, game type (303 quiz, 304 poll,
 * 305 survey, 306 linking, 307 direction), label and the number of items not yet played.
 */
public class GameItem {

    private int icon;
    /**
     * GamesTopAdapter.sortList orders the tiles by this value, ascending.
     */
    private int gameSortId;
    private int gameType;
    /**
     * Starts empty, so a tile whose label was never set still shows blank text.
     */
    private String term = "";
    /**
     * A value of zero or less hides the tile's badge in GamesTopAdapter.
     */
    private int badgeNumber;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getGameSortId() {
        return gameSortId;
    }

    public void setGameSortId(int gameSortId) {
        this.gameSortId = gameSortId;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public int getBadgeNumber() {
        return badgeNumber;
    }

    public void setBadgeNumber(int badgeNumber) {
        this.badgeNumber = badgeNumber;
    }
}
