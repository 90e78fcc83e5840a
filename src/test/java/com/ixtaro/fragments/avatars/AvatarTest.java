/*
 * Drives the avatar screen through the launched app. Opening the user avatar lists four face
 * items, and tapping an owned one wears it at once. Buying one charges the wallet a single time
 * and wears it, while a purchase the wallet cannot cover is refused with a notice. It ends by
 * relaunching to check that the wallet is kept per user. Every step shares one MainActivity, its
 * list and the items stored under "avatarItems", so each assert depends on the steps before it.
 */
package com.ixtaro.fragments.avatars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.esportsfeatures.network.maindata.avatars.FaceItem;
import com.ixtaro.AppTestSupport;
import com.ixtaro.R;
import com.ixtaro.activities.MainActivity;
import com.ixtaro.settings.MyApplication;
import com.loginmodule.settings.Settings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AvatarTest {

    @After
    public void tearDown() {
        AppTestSupport.stop();
    }

    /**
     * Throws if the id is missing from the view or is not a TextView, which fails the test at that
     * step.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps the item's row, then Buy in the purchase dialog that opens. */
    private static void buy(RecyclerView list, int position) {
        // A holder exists only for rows already laid out, so the position must be on screen; the
        // test's wait for four children ensures that.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.save).performClick();
    }

    @Test
    public void ownedItemIsWornBoughtItemTakesCoinsRefusalChangesNothing() throws Exception {
        MainActivity main = AppTestSupport.launchApp();
        main.findViewById(R.id.ivUserAvatar).performClick();
        // The list fills in after the screen opens, so the test waits until it exists and has laid
        // out all four rows before reading positions.
        AppTestSupport.waitFor(() -> main.findViewById(R.id.rvFaceItems) != null
                && ((RecyclerView) main.findViewById(R.id.rvFaceItems)).getChildCount() == 4);
        RecyclerView list = main.findViewById(R.id.rvFaceItems);
        // assertSame below compares against these objects, so the worn item's tag must be the very
        // instance stored here.
        ArrayList<FaceItem> items = (ArrayList<FaceItem>) MyApplication.getInstance().get("avatarItems");
        ViewGroup avatar = main.findViewById(R.id.flAvatar);
        View screen = main.getWindow().getDecorView();
        // The wallet starts at 120 coins, the figure the later arithmetic relies on.
        assertEquals("120", text(screen, R.id.tvWalletAmount));

        list.findViewHolderForAdapterPosition(0).itemView.performClick(); // owned: worn at once
        // Child 1 of the avatar frame is the worn layer, and its tag is the item it shows.
        assertSame(items.get(0), avatar.getChildAt(1).getTag());

        buy(list, 1); // 50 of 120 coins, Buy tapped twice: charged once
        ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
        // getLatestDialog still returns the purchase dialog, whose price reads 50 with a trailing
        // space.
        assertEquals("50 ", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.costAmount));
        // 120 − 50 = 70; a double charge would leave 20, so this wait ends only when exactly one
        // charge has landed.
        AppTestSupport.waitFor(() -> text(screen, R.id.tvWalletAmount).equals("70"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertSame(items.get(1), avatar.getChildAt(1).getTag()); // in place of the group's item
        assertTrue(items.get(1).isItemPurchased());
        // The price label going invisible marks the row as owned; the wait covers the row being
        // bound again after the purchase.
        AppTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null
                && list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvPrice).getVisibility() == View.INVISIBLE);
        assertEquals("70", text(screen, R.id.tvWalletCoins));

        buy(list, 3); // 500 coins: refused
        ViewGroup notice = main.findViewById(R.id.rlNotification);
        // The refusal is a single view in the notification area; the checks after it show the
        // wallet, the purchased flag and the avatar layers all unchanged.
        AppTestSupport.waitFor(() -> notice.getChildCount() == 1);
        assertEquals("You do not have enough coins.", ((TextView) notice.getChildAt(0)).getText().toString());
        assertEquals("70", text(screen, R.id.tvWalletAmount));
        assertFalse(items.get(3).isItemPurchased());
        assertEquals(2, avatar.getChildCount());

        // started again: the user's wallet; another user's starts as the data file's
        assertEquals("70", text(AppTestSupport.launchApp().getWindow().getDecorView(), R.id.tvWalletCoins));
        // Switching the stored user and launching again shows 120, so the 70 left above belongs to
        // the first user only.
        Settings.setUserR(main, "1002");
        MainActivity second = AppTestSupport.launchApp();
        assertEquals("120", text(second.getWindow().getDecorView(), R.id.tvWalletCoins));
    }
}
