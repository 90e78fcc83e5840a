/*
 * Drives the app from SplashActivity against the local server. It covers the normal start into
 * MainActivity, an offered update that can be skipped, a minimum version that sends the user to
 * the store, and the daily-reward dialog. The splash's update manager is a static field that tests
 * replace with a fake, so teardown clears it along with the server.
 */
package com.ixtaro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.esportsfeatures.network.maindata.menu.Header;
import com.esportsfeatures.network.onrequest.UserInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.ixtaro.AppTestSupport;
import com.ixtaro.R;
import com.ixtaro.settings.AppUtil;
import com.ixtaro.settings.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void tearDown() {
        // If it were left set, later tests would see the fake's update offer.
        SplashActivity.appUpdateManager = null;
        AppTestSupport.stop();
    }

    /** The README's start: prints what MainActivity shows. */
    @Test
    public void splashLoadsMainDataAndOpensMainActivity() throws Exception {
        MainActivity main = AppTestSupport.launchApp();
        MyApplication store = MyApplication.getInstance();
        assertNotNull(store.get("homePage"));
        assertNotNull(store.get("clubTeams"));
        // The term comes from the main data the splash loaded, so this shows that the term table
        // reached the store.
        assertEquals("Update", AppUtil.getTerm("app_update_download"));
        TextView coins = main.findViewById(R.id.tvWalletCoins);
        // The label must show the stored wallet value exactly as String.valueOf renders it.
        assertEquals(String.valueOf(store.get("walletCoins")), coins.getText().toString());

        // Prints the sponsor and menu instead of asserting them, so the output shows what the main
        // screen holds.
        StringBuilder screen = new StringBuilder("MainActivity\n  coins: ").append(coins.getText())
                .append("\n  sponsor: ").append(((TextView) main.findViewById(R.id.tvSponsor)).getText())
                .append("\n  menu:");
        LinearLayout menu = main.findViewById(R.id.llMenu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            screen.append(" [").append(((TextView) menu.getChildAt(i)).getText()).append(']');
        }
        System.out.println(screen);
    }

    @Test
    public void offeredUpdateShowsDialogAndNotNowGoesOn() throws Exception {
        AppTestSupport.startServer();
        FakeAppUpdateManager updates = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());
        // The fake reports an update as available, so the splash shows its update dialog instead
        // of moving straight on.
        updates.setUpdateAvailable(2);
        SplashActivity.appUpdateManager = updates;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("A new version is out", ((TextView) dialog.findViewById(R.id.tvAppUpdateTitle)).getText().toString());

        // Choosing to start without updating must still lead to MainActivity.
        dialog.findViewById(R.id.btnStartWithoutUpdate).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unservedVersionShowsProtectDialogWithDecodedLink() throws Exception {
        // Raising the served minimum version before the splash reads main data makes it show a
        // dialog whose download button opens a VIEW intent to the store page.
        AppTestSupport.startServer().getMainData().getHeader().setMinAppVersion(2);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);

        ShadowDialog.getLatestDialog().findViewById(R.id.download_btn).performClick();
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.ixtaro", intent.getDataString());
    }

    @Test
    public void dailyRewardShowsPointsAndCoinsAndHidesThemWhenZero() throws Exception {
        MainActivity main = AppTestSupport.launchApp();
        // reward takes the coin reward, the point reward and the new wallet total, in that order.
        main.showDailyReward(reward("50", "100", "170"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("50", ((TextView) dialog.findViewById(R.id.tvGeneralCoins)).getText().toString());
        assertEquals("100", ((TextView) dialog.findViewById(R.id.tvPointsAmount)).getText().toString());
        // The main screen's wallet label takes the new total, not the reward.
        assertEquals("170", ((TextView) main.findViewById(R.id.tvWalletCoins)).getText().toString());

        // Zero rewards hide the coin row and the points label instead of showing "0".
        main.showDailyReward(reward("0", "0", "170"));
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.rlCoins).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.tvPointsAmount).getVisibility());
    }

    private static UserInfo reward(String coins, String points, String wallet) {
        // Relies on a new UserInfo already holding the reward and wallet objects that are filled
        // below.
        UserInfo userInfo = new UserInfo();
        userInfo.getRewardCoins().setReward(coins);
        userInfo.getRewardPoints().setReward(points);
        userInfo.getWalletCoins().setWalletCoins(wallet);
        return userInfo;
    }
}
