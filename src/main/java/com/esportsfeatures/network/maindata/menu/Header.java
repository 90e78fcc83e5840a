/*
 * Describes the header read by Simple XML; text fields default to empty and reviewMode,
 * checkinHours and minAppVersion to 0 when absent.
 */
package com.esportsfeatures.network.maindata.menu;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The main data's header: club, review mode, check-in window, upload address, the lowest app
 * version still served and the store and sponsor links.
 */
@Root(name = "header", strict = false)
public class Header {

    @Element(required = false)
    private String competitorSrId = "";

    /**
     * An int, so text that is not a whole number makes Simple XML fail the whole reply.
     */
    @Element(required = false)
    private int reviewMode;

    @Element(required = false)
    private int checkinHours;

    @Element(required = false)
    private String mediaUploadUrl = "";

    /**
     * When absent, it stays 0.
     */
    @Element(required = false)
    private int minAppVersion;

    @Element(required = false)
    private String marketLink = "";

    @Element(required = false)
    private String sponsorUrl = "";

    public String getCompetitorSrId() {
        return competitorSrId;
    }

    public int getReviewMode() {
        return reviewMode;
    }

    public int getCheckinHours() {
        return checkinHours;
    }

    public String getMediaUploadUrl() {
        return mediaUploadUrl;
    }

    public int getMinAppVersion() {
        return minAppVersion;
    }

    /**
     * The only setter, so minAppVersion alone can be replaced after parsing.
     */
    public void setMinAppVersion(int minAppVersion) {
        this.minAppVersion = minAppVersion;
    }

    public String getMarketLink() {
        return marketLink;
    }

    public String getSponsorUrl() {
        return sponsorUrl;
    }
}
