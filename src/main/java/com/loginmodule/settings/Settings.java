/*
 * Stores the signed-in user's id, nickname and avatar URL, plus the last check-in event, as
 * strings in one private SharedPreferences file; every getter returns "" for a value never
 * written.
 */
package com.loginmodule.settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user, kept on the device. Sign-in stores the user here; "" means none.
 */
public class Settings {

    /**
     * All accessors open this same file, so the keys below share one namespace.
     */
    private static final String PREFERENCES = "login_settings";
    private static final String USER_R = "user_r";
    private static final String USER_NICK = "user_nick";
    private static final String USER_AVATAR_IMAGE_URL = "user_avatar_image_url";
    private static final String CHECKIN_SPORT_EVENT_ID = "checkin_sport_event_id";

    /**
     * The signed-in user's id.
     */
    public static String getUserR(Context context) {
        return preferences(context).getString(USER_R, "");
    }

    /**
     * apply changes the in-memory values at once and writes to disk in the background, so a
     * following getUserR already sees the new id.
     */
    public static void setUserR(Context context, String userId) {
        preferences(context).edit().putString(USER_R, userId).apply();
    }

    public static String getUserNick(Context context) {
        return preferences(context).getString(USER_NICK, "");
    }

    public static void setUserNick(Context context, String nick) {
        preferences(context).edit().putString(USER_NICK, nick).apply();
    }

    public static String getUserAvatarImageUrl(Context context) {
        return preferences(context).getString(USER_AVATAR_IMAGE_URL, "");
    }

    public static void setUserAvatarImageUrl(Context context, String url) {
        preferences(context).edit().putString(USER_AVATAR_IMAGE_URL, url).apply();
    }

    /**
     * The sport event the user last checked in at.
     */
    public static String getCheckinSportEventId(Context context) {
        // Returns "" when the user has never checked in.
        return preferences(context).getString(CHECKIN_SPORT_EVENT_ID, "");
    }

    public static void setCheckinSportEventId(Context context, String sportEventId) {
        preferences(context).edit().putString(CHECKIN_SPORT_EVENT_ID, sportEventId).apply();
    }

    /**
     * MODE_PRIVATE keeps the file readable by this app only.
     */
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
