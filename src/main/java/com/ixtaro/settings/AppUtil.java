/*
 * Reads app-wide state for screens: getTerm looks texts up in the term table held in
 * MyApplication's store, checkIfUserIsConfAndLoggedIn reads the stored user id from Settings, and
 * showSelectedUserProfile opens the profile dialog.
 */
package com.ixtaro.settings;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.ixtaro.dialogs.UserProfileDialogFragment;
import com.loginmodule.settings.Settings;

import java.util.Map;

/**
 * App-wide helpers: texts (terms) from the server's main data and the signed-in check.
 */
public class AppUtil {

    /**
     * The text for a term key from the term table kept in the store under AppConstants.terms;
     * "" when the table is not loaded or has no such key.
     */
    public static String getTerm(String key) {
        // The unchecked cast expects a Map of strings under AppConstants.terms; any other object
        // stored there throws ClassCastException.
        Map<String, String> terms = (Map<String, String>) MyApplication.getInstance().get(AppConstants.terms);
        if (terms == null || terms.get(key) == null)
            return "";
        return terms.get(key);
    }

    /**
     * True when a signed-in user is stored in Settings.
     */
    public static boolean checkIfUserIsConfAndLoggedIn() {
        // getUserR falls back to "", so a device that never signed in counts as signed out.
        return !Settings.getUserR(MyApplication.getInstance()).equals("");
    }

    /**
     * Shows another user's profile, from which the user can block them.
     */
    public static void showSelectedUserProfile(String userId, FragmentManager fragmentManager) {
        UserProfileDialogFragment userProfileDialogFragment = new UserProfileDialogFragment();
        // The dialog receives the user id through its arguments under "userId" and is added with
        // the tag "userProfile".
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        userProfileDialogFragment.setArguments(bundle);
        userProfileDialogFragment.show(fragmentManager, "userProfile");
    }
}
