/*
 * A plain holder, not mapped to XML, that puts games of every type into one shape for a single
 * list. Everything is fixed by the constructor except solved.
 */
package com.esportsfeatures.network.maindata.gamedirection;

/**
 * One game of any type (Direction, Linking, Quiz, Polls, Surveys) on the games screen's card,
 * built from the main data; solved is set from the user's solved-id lists.
 */
public class Entertainment {

    private String id;
    private String type;
    private String name;
    /**
     * Dates stay as the given strings; nothing here parses or checks them.
     */
    private String startDate;
    private String endDate;
    private boolean solved;

    public Entertainment(String id, String type, String name, String startDate, String endDate, boolean solved) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.startDate = startDate;
        this.endDate = endDate;
        this.solved = solved;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public boolean getSolved() {
        return solved;
    }

    /**
     * Lets the solved flag change in place without rebuilding the item.
     */
    public void setSolved(boolean solved) {
        this.solved = solved;
    }
}
