/*
 * Plays the Games screen through the real UI against the local server and reads its state from
 * what is on screen. The screen has five tiles in the order poll, survey, quiz, linking game and
 * direction game, each with a badge counting unsolved games, plus a card showing the newest
 * unsolved game. The helpers step Robolectric's main looper until a condition holds, find
 * fragments by class in MainActivity and click views by their visible text. Solved ids are read
 * back from MyApplication's store to check what was filed.
 */
package com.ixtaro.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.esportsfeatures.network.maindata.gamelinking.GameLinkingQuestion;
import com.ixtaro.AppTestSupport;
import com.ixtaro.R;
import com.ixtaro.activities.MainActivity;
import com.ixtaro.fragments.gamedirection.DirectionGameDialogFragment;
import com.ixtaro.fragments.gamelink.LinkGameDialogFragment;
import com.ixtaro.fragments.poll.PollDialogFragment;
import com.ixtaro.fragments.survey.SurveyDialogFragment;
import com.ixtaro.settings.MyApplication;
import com.loginmodule.settings.Settings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/** The Games screen from MainActivity's menu: its grid of game types, its card and the game dialogs. */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

    @After
    public void tearDown() {
        AppTestSupport.stop();
    }

    @Test
    public void cardOpensNewestUnsolvedGameAndSolvingMovesBadgesAndCardOn() throws Exception {
        MainActivity main = openGames();
        // The starting state reads as each tile's label followed by its unsolved count.
        assertEquals("Poll 1, Survey 1, Quiz 2, Linking game 2, Direction game 2", tiles(main));
        // The two direction games, then the two linking games, are the newest.
        for (String game : new String[]{"Home or away?", "Left or right foot?"}) {
            DirectionGameDialogFragment direction = openFromCard(main, game, DirectionGameDialogFragment.class);
            assertEquals(game, ((TextView) direction.requireView().findViewById(R.id.tvTitle)).getText().toString());
            // Left then right answers the direction game, and the dialog then closes without
            // further input.
            direction.requireView().findViewById(R.id.btLeft).performClick();
            direction.requireView().findViewById(R.id.btRight).performClick();
            until(() -> !direction.isAdded());
        }
        // Solved ids are appended in solving order: the first game solved is 802 and the second is
        // 801.
        assertEquals(Arrays.asList("802", "801"), MyApplication.getInstance().get("gamesDirectionIds"));
        assertSoon("Poll 1, Survey 1, Quiz 2, Linking game 2, Direction game 0", () -> tiles(main));

        for (String game : new String[]{"Match the positions", "Match the numbers"}) {
            LinkGameDialogFragment link = openFromCard(main, game, LinkGameDialogFragment.class);
            View pairs = link.requireView().findViewById(R.id.rl_linking_layout);
            // For each pair, the question is clicked and then its answer, taken from the question
            // list held in the store.
            for (GameLinkingQuestion pair : (ArrayList<GameLinkingQuestion>) MyApplication.getInstance().get("gameLinkingQuestions")) {
                clickText(pairs, pair.getQuestion());
                clickText(pairs, pair.getAnswer());
            }
            until(() -> !link.isAdded());
        }
        // The linking ids follow the same solving order as the direction ids.
        assertEquals(Arrays.asList("902", "901"), MyApplication.getInstance().get("gameLinkingIds"));
        assertSoon("Poll 1, Survey 1, Quiz 2, Linking game 0, Direction game 0", () -> tiles(main));

        // The survey from the card, backed out of, then answered from its tile: filed once.
        openFromCard(main, "Match day survey", SurveyDialogFragment.class).requireDialog().onBackPressed();
        until(() -> shown(main, SurveyDialogFragment.class) == null);
        tile(main, 1).performClick();
        until(() -> shown(main, SurveyDialogFragment.class) != null);
        SurveyDialogFragment survey = shown(main, SurveyDialogFragment.class);
        clickText(survey.requireView(), "By tram");
        clickText(survey.requireView(), "Yes");
        until(() -> !survey.isAdded());
        // The poll from its tile; the card has gone on to the newest quiz.
        tile(main, 0).performClick();
        until(() -> shown(main, PollDialogFragment.class) != null);
        // shown would also match a SurveyDialogFragment, since it is a subclass, so this lookup
        // relies on the survey having closed first.
        PollDialogFragment poll = shown(main, PollDialogFragment.class);
        clickText(poll.requireView(), "Luka Marin");
        until(() -> !poll.isAdded());
        // The survey and the poll share pollIdArray: the survey, solved first, is 611 and the poll
        // is 601, each filed only once.
        assertEquals(Arrays.asList("611", "601"), MyApplication.getInstance().get("pollIdArray"));
        assertSoon("Poll 0, Survey 0, Quiz 2, Linking game 0, Direction game 0", () -> tiles(main));
        assertEquals("Stadium facts", cardTitle(main));
    }

    @Test
    public void answerArrivingAfterLeavingIsFiledAndAnsweredGamesStaySolvedAtTheNextStart() throws Exception {
        MainActivity main = openGames();
        DirectionGameDialogFragment direction = openFromCard(main, "Home or away?", DirectionGameDialogFragment.class);
        // executePendingTransactions finishes the switch to Home while the server's lock is still
        // held, so the answer can only arrive after the games screen is gone.
        synchronized (AppTestSupport.server) { // the server answers once the games screen is gone
            direction.requireView().findViewById(R.id.btLeft).performClick();
            direction.requireView().findViewById(R.id.btRight).performClick();
            openMenu(main, "Home");
            main.getSupportFragmentManager().executePendingTransactions();
        }
        until(() -> !direction.isAdded());
        // The late answer is still filed.
        assertEquals(Arrays.asList("802"), MyApplication.getInstance().get("gamesDirectionIds"));
        showGames(main);
        tile(main, 0).performClick();
        until(() -> shown(main, PollDialogFragment.class) != null);
        clickText(shown(main, PollDialogFragment.class).requireView(), "Luka Marin");
        until(() -> shown(main, PollDialogFragment.class) == null);

        // A second launch against the same server, which keeps what was filed, must show the poll
        // and the first direction game as solved.
        MainActivity next = openGames();
        assertEquals("Poll 0, Survey 1, Quiz 2, Linking game 2, Direction game 1", tiles(next));
        assertEquals("Left or right foot?", cardTitle(next));
    }

    @Test
    public void userNotSignedInOpensNothing() throws Exception {
        MainActivity main = openGames();
        // Clearing the stored user id signs the user out without leaving the screen.
        Settings.setUserR(main, "");
        main.findViewById(R.id.rlLastGame).performClick();
        for (int i = 0; i < 5; i++) {
            tile(main, i).performClick();
        }
        // Idles for a full second so that any delayed opening would already have happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            assertFalse(fragment.toString(), fragment instanceof DialogFragment);
        }
    }

    /** Launches the app and opens the Games screen from the menu. */
    public static MainActivity openGames() throws IOException {
        MainActivity main = AppTestSupport.launchApp();
        showGames(main);
        return main;
    }

    private static void showGames(MainActivity main) {
        openMenu(main, "Games");
        // Also waits for the fifth tile, so tiles and tile can read all five without getting null.
        until(() -> shown(main, MoreFragment.class) != null && tile(main, 4) != null);
    }

    private static void openMenu(MainActivity main, String entry) {
        LinearLayout menu = main.findViewById(R.id.llMenu);
        // Every entry with that text is clicked; the loop does not stop after the first.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (((TextView) menu.getChildAt(i)).getText().toString().equals(entry)) {
                menu.getChildAt(i).performClick();
            }
        }
    }

    /** Advances the main looper's clock in small steps until the condition holds; fails after 10 s. */
    public static void until(BooleanSupplier condition) {
        // The condition is checked before any looper step, so one that is already true returns at
        // once; the 10-second limit is wall-clock time.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("condition not met in 10 s", System.currentTimeMillis() < end);
            // idleFor moves the paused looper's clock forward, so postDelayed tasks and animations
            // also run, unlike AppTestSupport.waitFor, which runs only tasks already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void assertSoon(String expected, Supplier<String> actual) {
        try {
            until(() -> expected.equals(actual.get()));
        } catch (AssertionError e) {
            // On timeout this assertEquals fails with the expected and actual text instead of the
            // bare timeout message.
            assertEquals(expected, actual.get());
        }
    }

    public static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Only fragments with a view count, so one that was removed or has not yet created its
            // view is passed over; the first match in the manager's order wins.
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    public static View tile(MainActivity main, int position) {
        RecyclerView.ViewHolder holder = ((RecyclerView) main.findViewById(R.id.rvItems)).findViewHolderForAdapterPosition(position);
        // Returns null while the RecyclerView has no laid-out holder for that position.
        return holder == null ? null : holder.itemView;
    }

    /** Each tile's label and badge, 0 for a hidden badge. */
    public static String tiles(MainActivity main) {
        StringBuilder tiles = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            // Assumes all five tiles are laid out; a missing one throws NullPointerException.
            TextView badge = tile(main, i).findViewById(R.id.tvBadge);
            tiles.append(i > 0 ? ", " : "").append(((TextView) tile(main, i).findViewById(R.id.tvTerm)).getText())
                    .append(' ').append(badge.getVisibility() == View.VISIBLE ? badge.getText() : "0");
        }
        return tiles.toString();
    }

    private static String cardTitle(MainActivity main) {
        // The title is looked up inside the Games fragment's view, so a dialog's own tvTitle does
        // not interfere.
        return ((TextView) shown(main, MoreFragment.class).requireView().findViewById(R.id.tvTitle)).getText().toString();
    }

    private static <T extends Fragment> T openFromCard(MainActivity main, String title, Class<T> type) {
        // Waits until the card shows the wanted game, since the card changes after each solved
        // game.
        assertSoon(title, () -> cardTitle(main));
        main.findViewById(R.id.rlLastGame).performClick();
        until(() -> shown(main, type) != null);
        return shown(main, type);
    }

    /** Clicks the shown text (or the row holding it) once it is laid out; returns the text's view. */
    public static TextView clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        until(() -> {
            // findViewsWithText matches any text that contains the search string, ignoring case;
            // the next line keeps only exact matches.
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            found.removeIf(view -> !((TextView) view).getText().toString().equals(text));
            return !found.isEmpty();
        });
        // A text label with no listener of its own passes the click to its parent row.
        View view = found.get(0);
        (view.hasOnClickListeners() ? view : (View) view.getParent()).performClick();
        return (TextView) view;
    }
}
