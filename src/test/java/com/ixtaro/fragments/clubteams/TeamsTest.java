/*
 * Tests the club teams screen opened from MainActivity's menu. It covers the tabbed pages of
 * player and staff cards and the player details opened from a card, including that they survive
 * activity recreation. It also checks the squad adapter's header row on its own, and the
 * empty-category screen with its sponsor and avatar links. openTeams finds the screen by the
 * fragment tag "teams", and page reads a page's list once it shows the expected number of cards.
 * The tests chain these helpers, so the screen must be open before any page is read.
 */
package com.ixtaro.fragments.clubteams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.android.material.tabs.TabLayout;
import com.ixtaro.AppTestSupport;
import com.ixtaro.R;
import com.ixtaro.activities.MainActivity;
import com.ixtaro.adapters.general.Holder;
import com.ixtaro.adapters.squadadapter.HeaderItem;
import com.ixtaro.adapters.squadadapter.SquadAdapter;
import com.ixtaro.fragments.avatars.MaleFemaleFragment;
import com.ixtaro.fragments.home.HomeFragment;
import com.loginmodule.settings.Settings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TeamsTest {

    @After
    public void tearDown() {
        AppTestSupport.stop();
    }

    /** Taps the menu entry with this label and waits for the teams screen. */
    private static View openTeams(MainActivity main, String label) {
        // Every child whose label matches is clicked, and each child is cast to TextView.
        ViewGroup menu = main.findViewById(R.id.llMenu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (((TextView) menu.getChildAt(i)).getText().toString().equals(label)) {
                menu.getChildAt(i).performClick();
            }
        }
        // The fragment and its view come after the click, so the wait covers both.
        AppTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("teams") != null
                && main.getSupportFragmentManager().findFragmentByTag("teams").getView() != null);
        return main.getSupportFragmentManager().findFragmentByTag("teams").getView();
    }

    /** The list of the pager's page, once it shows its cards. */
    private static RecyclerView page(MainActivity main, int position, int cards) {
        Fragment teams = main.getSupportFragmentManager().findFragmentByTag("teams");
        // A one-element array, because the lambda can only capture effectively final variables yet
        // has to hand the found list back.
        RecyclerView[] list = new RecyclerView[1];
        AppTestSupport.waitFor(() -> {
            // Pages are looked up in the teams fragment's child manager by "f" plus the position,
            // for example "f1" for the staff tab.
            Fragment page = teams.getChildFragmentManager().findFragmentByTag("f" + position);
            list[0] = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.recycler);
            // Waits until the number of laid-out cards equals cards, so callers can index children
            // right away.
            return list[0] != null && list[0].getChildCount() == cards;
        });
        return list[0];
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void teamsShowPlayersStaffAndPlayerInfo() throws Exception {
        MainActivity main = AppTestSupport.launchApp();
        View teams = openTeams(main, "First team");
        TabLayout tabs = teams.findViewById(R.id.tabLayout);
        // Two tabs, players then staff, each with a custom view that holds tvTab.
        assertEquals(2, tabs.getTabCount());
        assertEquals("Players", text(tabs.getTabAt(0).getCustomView(), R.id.tvTab));
        assertEquals("Staff", text(tabs.getTabAt(1).getCustomView(), R.id.tvTab));

        RecyclerView players = page(main, 0, 2);
        // Two columns; the two cards' equal tops show that they share one row.
        assertEquals(2, ((GridLayoutManager) players.getLayoutManager()).getSpanCount());
        View luka = players.getChildAt(0);
        assertEquals(luka.getTop(), players.getChildAt(1).getTop());
        assertEquals("1 Goalkeeper Luka Marin", text(luka, R.id.number) + " " + text(luka, R.id.tvPosition)
                + " " + text(luka, R.id.player_name) + " " + text(luka, R.id.lastName));

        // The card opens player details inside the f0 page's child manager, under the tag
        // player_details.
        luka.performClick();
        Fragment page = main.getSupportFragmentManager().findFragmentByTag("teams").getChildFragmentManager().findFragmentByTag("f0");
        AppTestSupport.waitFor(() -> page.getChildFragmentManager().findFragmentByTag("player_details") != null);
        View info = page.getChildFragmentManager().findFragmentByTag("player_details").getView();
        assertEquals("1 Goalkeeper Luka Marin", text(info, R.id.number) + " " + text(info, R.id.tvPosition)
                + " " + text(info, R.id.player_name) + " " + text(info, R.id.lastName));
        ViewGroup details = info.findViewById(R.id.details_holder);
        assertEquals(2, details.getChildCount()); // the contract row has line-up order 2
        // Child 1 is the height row, with its label and value joined by a space.
        assertEquals("Height 191 cm", text(details.getChildAt(1), R.id.description) + " " + text(details.getChildAt(1), R.id.desc_value));

        tabs.getTabAt(1).select();
        View coach = page(main, 1, 1).getChildAt(0);
        // A span size of 2 in a two-column grid makes the staff card fill a whole row.
        assertEquals(2, ((GridLayoutManager.LayoutParams) coach.getLayoutParams()).getSpanSize());
        assertEquals("Head coach Ante Kovac 1975-02-14 Riverton", text(coach, R.id.tvPosition) + " "
                + text(coach, R.id.player_name) + " " + text(coach, R.id.birthDate) + " " + text(coach, R.id.birthPlace));
    }

    @Test
    public void rotationKeepsSquadAndPlayerInfo() throws Exception {
        MainActivity main = AppTestSupport.launchApp();
        openTeams(main, "First team");
        page(main, 0, 2).getChildAt(0).performClick();
        // Idling the main looper before and after recreate runs pending work, so the details are
        // in place before and restored after.
        shadowOf(Looper.getMainLooper()).idle();
        main.recreate(); // as a rotation does
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity rotated = null;
        // recreate makes a new activity; the resumed MainActivity found here is the new one, while
        // main still holds the old views.
        for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (activity instanceof MainActivity) {
                rotated = (MainActivity) activity;
            }
        }
        // Waiting for the player page first ensures the restored fragments have views before the
        // details are read.
        page(rotated, 0, 2);
        Fragment page = rotated.getSupportFragmentManager().findFragmentByTag("teams").getChildFragmentManager().findFragmentByTag("f0");
        View info = page.getChildFragmentManager().findFragmentByTag("player_details").getView();
        assertEquals("1 Goalkeeper Luka Marin", text(info, R.id.number) + " " + text(info, R.id.tvPosition)
                + " " + text(info, R.id.player_name) + " " + text(info, R.id.lastName));
    }

    @Test
    public void headerRowShowsItsText() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        GridLayoutManager layoutManager = new GridLayoutManager(list.getContext(), 2);
        list.setLayoutManager(layoutManager);
        // The adapter is built directly, with null for its first argument, to test binding outside
        // the app.
        SquadAdapter adapter = new SquadAdapter(null, layoutManager);
        adapter.addItem(new HeaderItem("Goalkeepers"));
        // createViewHolder and bindViewHolder are RecyclerView.Adapter's public wrappers that call
        // onCreateViewHolder and onBindViewHolder, so the header is inflated and filled as it
        // would be in a list.
        Holder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        assertEquals("Goalkeepers", text(holder.itemView, R.id.header_txt));
    }

    @Test
    public void noCategoryShowsNoDataAndHeaderReachesSponsorAndAvatar() throws Exception {
        MainActivity main = AppTestSupport.launchApp();
        View teams = openTeams(main, "Youth");
        // This menu entry has no category data, so the screen shows its no-data view and no tabs.
        assertEquals(View.VISIBLE, teams.findViewById(R.id.rlNoData).getVisibility());
        assertEquals("Nothing to show yet.", text(teams, R.id.tvNoData));
        assertEquals(0, ((TabLayout) teams.findViewById(R.id.tabLayout)).getTabCount());

        teams.findViewById(R.id.vSponsor).performClick();
        Intent sponsor = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sponsor.getAction());
        // The sponsor opens a VIEW intent to the media path on the test server.
        assertEquals(AppTestSupport.server.getUrl() + "media/sponsor.png", sponsor.getDataString());

        Settings.setUserR(main, ""); // signed out: the avatar opens nothing
        teams.findViewById(R.id.vAvatar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The main container still holds the home fragment, so the tap replaced nothing.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_main) instanceof HomeFragment);
        Settings.setUserR(main, AppTestSupport.USER_ID);
        teams.findViewById(R.id.vAvatar).performClick();
        // Signed back in, the same tap puts the avatar picker in the main container, and its face
        // list exists.
        AppTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_main) instanceof MaleFemaleFragment);
        assertTrue(main.findViewById(R.id.rvFaceItems) != null);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("teams")); // closed, the avatar screen on top
    }
}
