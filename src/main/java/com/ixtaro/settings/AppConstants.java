/*
 * Holds string constants only: the store keys are used with MyApplication's get and set, and the
 * term keys are passed to AppUtil.getTerm to look up texts sent by the server.
 */
package com.ixtaro.settings;

/**
 * Keys of the app-wide store and term keys (each term key is the server's key itself).
 */
public class AppConstants {

    // store keys
    public static final String terms = "terms";
    /**
     * Like terms, these are keys into MyApplication's store rather than term keys, so getTerm
     * should not be given them.
     */
    public static final String rewardCoins = "rewardCoins";
    public static final String rewardPoints = "rewardPoints";

    // term keys
    public static final String checkin_loc_enable = "checkin_loc_enable";
    /**
     * getTerm returns "" for a key the loaded table lacks, so a key absent from the server's data
     * shows as blank text instead of throwing.
     */
    public static final String checkin_no_event = "checkin_no_event";
    public static final String checkin_hour = "checkin_hour";
    public static final String checkin_loc_denied = "checkin_loc_denied";
    public static final String rankRound = "rankRound";
    public static final String no_data = "no_data";
    public static final String approve_picture = "approve_picture";
    public static final String block_user_info = "block_user_info";
    public static final String block_btn_cancel = "block_btn_cancel";
    public static final String block_btn_confirm = "block_btn_confirm";
    public static final String ent_latest = "ent_latest";
    public static final String ent_poll = "ent_poll";
    public static final String ent_survey = "ent_survey";
    public static final String ent_quiz = "ent_quiz";
    public static final String ent_link = "ent_link";
    public static final String ent_direction = "ent_direction";
    public static final String ent_play_now = "ent_play_now";
}
