/*
 * Maps one scheduled game from an XML event element via Simple XML, skipping unknown elements;
 * each absent element leaves its field at "". Fields are filled by reflection, so parsing needs no
 * setters, and only startTime can be changed afterwards. Teams, tournament, venue and round all
 * stay text for the views to show.
 */
package com.esportsfeatures.network.schedule;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One scheduled game. startTime is UTC "yyyy-MM-dd HH:mm:ss", mapCoordinates is "lat,lng".
 */
@Root(name = "event", strict = false)
public class ScheduleEvents {

    @Element(required = false)
    private String sportEventId = "";

    @Element(required = false)
    private String homeSrId = "";

    /**
     * DateConvertUtil.conDateWithTimeZoneTotime turns this into a local time of day and
     * calculateTimeLeftForGames into whole hours left; the "" default gives "" and "0".
     */
    @Element(required = false)
    private String startTime = "";

    @Element(required = false)
    private String tournamentName = "";

    @Element(required = false)
    private String tournamentIcon = "";

    @Element(required = false)
    private String tournamentIconTs = "";

    @Element(required = false)
    private String homeAbbr = "";

    @Element(required = false)
    private String homeIcon = "";

    @Element(required = false)
    private String homeIconTs = "";

    @Element(required = false)
    private String awayAbbr = "";

    @Element(required = false)
    private String awayIcon = "";

    @Element(required = false)
    private String awayIconTs = "";

    @Element(required = false)
    private String cityName = "";

    @Element(required = false)
    private String venueTerm = "";

    /**
     * Capacity is text and is not checked to be a number.
     */
    @Element(required = false)
    private String capacity = "";

    @Element(required = false)
    private String roundNumber = "";

    @Element(required = false)
    private String roundTerm = "";

    /**
     * Splitting "lat,lng" on the comma gives two parts; the "" default splits into a single empty
     * part, so code that reads a second part must check the length first.
     */
    @Element(required = false)
    private String mapCoordinates = "";

    public String getSportEventId() {
        return sportEventId;
    }

    public String getHomeSrId() {
        return homeSrId;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * The one setter, so startTime is the only field that can be replaced after parsing.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTournamentName() {
        return tournamentName;
    }

    public String getTournamentIcon() {
        return tournamentIcon;
    }

    public String getTournamentIconTs() {
        return tournamentIconTs;
    }

    public String getHomeAbbr() {
        return homeAbbr;
    }

    public String getHomeIcon() {
        return homeIcon;
    }

    public String getHomeIconTs() {
        return homeIconTs;
    }

    public String getAwayAbbr() {
        return awayAbbr;
    }

    public String getAwayIcon() {
        return awayIcon;
    }

    public String getAwayIconTs() {
        return awayIconTs;
    }

    public String getCityName() {
        return cityName;
    }

    public String getVenueTerm() {
        return venueTerm;
    }

    public String getCapacity() {
        return capacity;
    }

    public String getRoundNumber() {
        return roundNumber;
    }

    public String getRoundTerm() {
        return roundTerm;
    }

    public String getMapCoordinates() {
        return mapCoordinates;
    }
}
