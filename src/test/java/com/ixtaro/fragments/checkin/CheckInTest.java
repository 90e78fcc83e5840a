/*
 * Exercises the check-in flow end to end. Each test sets a fake device location and location
 * permissions, launches the app and opens the check-in entry dialog from the menu. The entry's
 * button leads to the map dialog, whose button sends the check-in. Each test varies one input:
 * distance, permission answers, the next game's start time, an empty game list, a missing last
 * location, or a check-in already on the server. It then reads the resulting notice or reward. The
 * field main is set by openEntry and read by fragment, so openEntry must run before the other
 * helpers.
 */
package com.ixtaro.fragments.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.onrequest.checkin.CheckInXmlService;
import com.esportsfeatures.network.schedule.ScheduleEvents;
import com.ixtaro.AppTestSupport;
import com.ixtaro.R;
import com.ixtaro.activities.MainActivity;
import com.ixtaro.settings.AppUtil;
import com.loginmodule.settings.Settings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/** The check-in from MainActivity's menu; the stadium of the next game is at 45.8150,15.9819. */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {
    /**
     * The order the permission-result arrays below answer: fine location first, coarse second.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Only the latitude differs from the stadium; one degree of latitude is about 111 km, so
     * 0.0010° gives about 111 m and 0.0150° about 1.67 km.
     */
    private static final double NEAR = 45.8160, FAR = 45.8300; // about 110 m and 1.7 km north
    /**
     * The event id the direct server check-in uses, and the one the app must store after its own
     * check-in.
     */
    private static final String EVENT = "sr:sport_event:5001";
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @After
    public void tearDown() {
        AppTestSupport.stop();
    }

    @Test
    public void nearStadiumChecksInAndRewardsWallet() throws Exception {
        // The entry dialog shows the next game's teams, stadium and round before any check-in.
        View entry = openEntry(true, NEAR).getView();
        assertEquals("RVR", text(entry, R.id.home_short_name));
        assertEquals("HLL", text(entry, R.id.away_short_name));
        assertEquals("Riverside Park", text(entry, R.id.tvStadium));
        assertEquals("Round 12", text(entry, R.id.tvRound));

        openMap(entry).findViewById(R.id.btCheckIn).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvGeneralCoins) != null);
        Dialog reward = ShadowDialog.getLatestDialog();
        assertEquals("50", ((TextView) reward.findViewById(R.id.tvGeneralCoins)).getText().toString());
        assertEquals("100", ((TextView) reward.findViewById(R.id.tvPointsAmount)).getText().toString());
        // The wallet starts at 120 and the reward adds 50, giving 170; it is read on main, not on
        // the reward dialog.
        assertEquals("170", ((TextView) main.findViewById(R.id.tvWalletCoins)).getText().toString());
        // The app keeps the event id after a successful check-in.
        assertEquals(EVENT, Settings.getCheckinSportEventId(app));
    }

    @Test
    public void farFromStadiumShowsTooFarAndSendsNothing() throws Exception {
        View map = openMap(openEntry(true, FAR).getView());
        map.findViewById(R.id.btCheckIn).performClick();
        // The too-far notice is read right after the tap, without any wait.
        assertEquals(AppUtil.getTerm("checkin_too_far"), notice(map));
        Thread.sleep(300); // a check-in, had one been sent, would have reached the server by now
        // the server has no check-in of the user, so its own first one is taken
        assertEquals("OK", serverCheckIn());
    }

    @Test
    public void secondCheckInShowsServerRefusal() throws Exception {
        // The server must be up before the direct check-in below, which records this user's
        // check-in for EVENT so that the app's own attempt is the second one.
        AppTestSupport.startServer();
        serverCheckIn();
        View map = openMap(openEntry(true, NEAR).getView());
        map.findViewById(R.id.btCheckIn).performClick();
        // This refusal comes back from the server, so the notice is waited for rather than read at
        // once.
        AppTestSupport.waitFor(() -> notice(map).equals(AppUtil.getTerm("checkin_already")));
    }

    @Test
    public void outsideCheckinHoursShowsHourTerm() throws Exception {
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Moves the next game's start ten hours ahead (10 × 3,600,000 ms), formatted in UTC,
        // before the app is launched; the entry button then shows the hours notice and the map
        // dialog never opens.
        nextGames().get(0).setStartTime(utc.format(new Date(System.currentTimeMillis() + 10 * 3600000L)));
        View entry = openEntry(true, NEAR).getView();
        entry.findViewById(R.id.btCheckIn).performClick();
        assertEquals(AppUtil.getTerm("checkin_hour"), notice(entry));
        assertNull(fragment(CheckInMapDialogFragment.class));
    }

    @Test
    public void noNextGameShowsNoEventTerm() throws Exception {
        // With the next-game list emptied before launch, the entry shows the no-event notice as
        // soon as it opens, without any tap.
        nextGames().clear();
        View entry = openEntry(true, NEAR).getView();
        assertEquals(AppUtil.getTerm("checkin_no_event"), notice(entry));
    }

    @Test
    public void locationAllowedInSettingsArmsButton() throws Exception {
        // The entry is opened without location permission, so it asks for it; the request code is
        // read back from the activity's last request.
        CheckInEntryDialogFragment entry = openEntry(false, NEAR);
        ShadowActivity activity = shadowOf(main);
        // Answering both permissions as denied leads the app to start another activity for result.
        main.onRequestPermissionsResult(activity.getLastRequestedPermission().requestCode, LOCATION,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Intent settings = activity.getNextStartedActivityForResult().intent;
        assertNotNull(settings.resolveActivityInfo(app.getPackageManager(), 0)); // declared
        shadowOf(app).grantPermissions(LOCATION);
        // Permission is granted before the result arrives, and the result is CANCELED, so the
        // button can only open the map if the app checks the permission again itself rather than
        // reading the result code.
        activity.receiveResult(settings, Activity.RESULT_CANCELED, null);
        entry.getView().findViewById(R.id.btCheckIn).performClick();
        AppTestSupport.waitFor(() -> fragment(CheckInMapDialogFragment.class) != null);
    }

    @Test
    public void approximateLocationOnlyKeepsMapOpen() throws Exception {
        View entry = openEntry(true, NEAR).getView();
        shadowOf(app).denyPermissions(LOCATION); // taken away after the entry armed its button
        // The tap still opens the map dialog even though permission was withdrawn.
        entry.findViewById(R.id.btCheckIn).performClick();
        AppTestSupport.waitFor(() -> fragment(CheckInMapDialogFragment.class) != null);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Only coarse location is granted here; the map dialog must stay open and still load its
        // map fragment.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode, LOCATION,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        AppTestSupport.waitFor(() -> {
            CheckInMapDialogFragment map = fragment(CheckInMapDialogFragment.class);
            return map != null && map.getChildFragmentManager().findFragmentById(R.id.map) != null;
        });
    }

    @Test
    public void noLastLocationShowsLocationError() throws Exception {
        View entry = openEntry(true, NEAR).getView();
        // With no last known GPS location, the map dialog opens but shows the location-error
        // notice.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        entry.findViewById(R.id.btCheckIn).performClick();
        AppTestSupport.waitFor(() -> fragment(CheckInMapDialogFragment.class) != null
                && fragment(CheckInMapDialogFragment.class).getView() != null);
        View map = fragment(CheckInMapDialogFragment.class).getView();
        AppTestSupport.waitFor(() -> notice(map).equals(AppUtil.getTerm("checkin_location_error")));
    }

    /**
     * startServer hands back the data it serves, so editing this list changes what the app loads;
     * it has to be called before openEntry launches the app.
     */
    private ArrayList<ScheduleEvents> nextGames() throws Exception {
        return AppTestSupport.startServer().getMainData().getHomePage().getHomeEvents().getNext().getHomeEvents();
    }

    /** Puts the device at the latitude, launches the app and opens the check-in from its menu. */
    private CheckInEntryDialogFragment openEntry(boolean locationGranted, double latitude) throws Exception {
        // Without this grant the entry has to request permission, which
        // locationAllowedInSettingsArmsButton relies on.
        if (locationGranted) {
            shadowOf(app).grantPermissions(LOCATION);
        }
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        // The stadium's longitude, so the distance depends on the latitude alone.
        location.setLongitude(15.9819);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        main = AppTestSupport.launchApp();
        LinearLayout menu = main.findViewById(R.id.llMenu);
        // Clicks every menu child whose label is the check-in term; the cast assumes each child is
        // a TextView.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (((TextView) menu.getChildAt(i)).getText().toString().equals(AppUtil.getTerm("checkin_btn"))) {
                menu.getChildAt(i).performClick();
            }
        }
        // The dialog and its view are created after the click, so the wait covers both.
        AppTestSupport.waitFor(() -> fragment(CheckInEntryDialogFragment.class) != null
                && fragment(CheckInEntryDialogFragment.class).getView() != null);
        return fragment(CheckInEntryDialogFragment.class);
    }

    /** Taps Check-in on the entry dialog and waits for the map screen to have its map. */
    private View openMap(View entry) {
        entry.findViewById(R.id.btCheckIn).performClick();
        AppTestSupport.waitFor(() -> {
            CheckInMapDialogFragment map = fragment(CheckInMapDialogFragment.class);
            // The map dialog appears before its child map fragment and that fragment's view, so
            // each is checked in turn and a missing one counts as not ready.
            Fragment mapView = map == null ? null : map.getChildFragmentManager().findFragmentById(R.id.map);
            return mapView != null && mapView.getView() != null;
        });
        return fragment(CheckInMapDialogFragment.class).getView();
    }

    /**
     * Returns the first top-level fragment of the given type in main's manager, or null; fragments
     * in child managers are not searched.
     */
    private <T extends Fragment> T fragment(Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String notice(View root) {
        RelativeLayout notification = root.findViewById(R.id.rlNotification);
        int count = notification.getChildCount();
        // The newest notice is the last child; an empty area gives an empty string, so waits can
        // compare with equals without a null.
        return count == 0 ? "" : ((TextView) notification.getChildAt(count - 1)).getText().toString();
    }

    /** The user's check-in straight to the server, as from another device; answers its status. */
    private static String serverCheckIn() throws Exception {
        // Sends the same user and event as the app would, but through the service directly.
        Map<String, String> params = new HashMap<>();
        params.put("user_id", AppTestSupport.USER_ID);
        params.put("sport_event_id", EVENT);
        // execute runs the call synchronously; the status answers whether the server took the
        // check-in, for example OK for a first one.
        return RetrofitClient.getXmlClient().create(CheckInXmlService.class).checkIn(params, "0")
                .execute().body().getStatus();
    }
}
