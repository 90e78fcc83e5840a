/*
 * Names shared as keys: entries in the app-wide store, a request action value and term keys that
 * must equal the server's keys exactly, or a lookup finds nothing.
 */
package com.esportsfeatures.util;

/**
 * Store keys, request values and term keys (each term key is the server's key itself).
 */
public class Constants {

    // store keys
    public static final String avatarLocation = "avatarLocation";
    /**
     * MainActivity stores the display width in pixels here, and the header avatar's on-screen
     * position under avatarLocation.
     */
    public static final String screenWidth = "screenWidth";

    // value of the "action" parameter when buying an avatar item
    public static final String avatarBuy = "avatarBuy";

    // term keys
    public static final String basicErrorTxt = "basicErrorTxt";
    public static final String errMandatory = "errMandatory";
    public static final String checkin_successfully = "checkin_successfully";
    public static final String avatar_reward_header_txt = "avatar_reward_header_txt";
    public static final String app_update_title = "app_update_title";
    public static final String app_update_description = "app_update_description";
    public static final String app_update_download = "app_update_download";
    public static final String app_update_not_now = "app_update_not_now";
}
