/*
 * Robolectric checks of app-wide state. MyApplication.wasInBackground follows an activity being
 * stopped and started again, and AppUtil.getTerm reads the terms table stored in MyApplication.
 * AppUtil's signed-in check turns true once a user id is stored through Settings.
 */
package com.ixtaro.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.loginmodule.settings.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class AppCoreTest {

    @Test
    public void lifecycleTracksBackground() {
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        // A resumed activity leaves the flag false; stopping sets it and starting again clears it.
        assertFalse(MyApplication.wasInBackground);
        activity.pause().stop();
        assertTrue(MyApplication.wasInBackground);
        activity.start();
        assertFalse(MyApplication.wasInBackground);
    }

    @Test
    public void termsComeFromTheStoredTable() {
        // With no table stored yet, a term reads as an empty string, not null.
        assertEquals("", AppUtil.getTerm("checkin_btn"));
        HashMap<String, String> terms = new HashMap<>();
        terms.put("checkin_btn", "Check in");
        // The table is put into the application object under AppConstants.terms, and getTerm reads
        // it from there.
        MyApplication.getInstance().set(AppConstants.terms, terms);
        assertEquals("Check in", AppUtil.getTerm("checkin_btn"));
        // A key missing from a stored table also gives an empty string.
        assertEquals("", AppUtil.getTerm("no_such_term"));
    }

    @Test
    public void signedInOnlyWithStoredUser() {
        assertFalse(AppUtil.checkIfUserIsConfAndLoggedIn());
        // Storing the user id through Settings is enough for the check to turn true.
        Settings.setUserR(MyApplication.getInstance(), "42");
        assertTrue(AppUtil.checkIfUserIsConfAndLoggedIn());
    }
}
