/*
 * Keeps blocked users in their own private preferences file, one entry per user id with the
 * nickname as value.
 */
package com.esportsfeatures.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Settings kept on the device: the users this user blocked.
 */
public class SharedSettings {

    private static final String BLOCKED_USERS = "blocked_users";

    /**
     * Adds a user (id and nickname) to the blocked users.
     */
    public static void setBlockedUserIds(Context context, String userId, String nickname) {
        // Blocking the same id twice replaces its nickname; apply writes to disk in the
        // background.
        blockedUsers(context).edit().putString(userId, nickname).apply();
    }

    /**
     * The blocked users: user id to nickname.
     */
    public static Map<String, String> getBlockedUserIds(Context context) {
        // The cast holds only while every value in this file is a string, as setBlockedUserIds
        // writes them.
        return (Map<String, String>) blockedUsers(context).getAll();
    }

    private static SharedPreferences blockedUsers(Context context) {
        return context.getSharedPreferences(BLOCKED_USERS, Context.MODE_PRIVATE);
    }
}
