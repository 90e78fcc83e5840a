/*
 * Plays the first quiz through the games screen helpers shared from MoreFragmentTest: openGames
 * launches the app, tile 2 opens the quiz dialog, and answers are clicked by their text in the
 * answers list. The tests check the scoring arithmetic, the result that reaches the test server
 * for quiz 701 in each way of finishing or leaving, and the tile labels afterwards. openQuiz must
 * run before any answer, since it turns animations off and shortens frames so the countdown does
 * not run ahead of the test.
 */
package com.ixtaro.fragments.gamequiz;

import static com.ixtaro.fragments.MoreFragmentTest.assertSoon;
import static com.ixtaro.fragments.MoreFragmentTest.clickText;
import static com.ixtaro.fragments.MoreFragmentTest.openGames;
import static com.ixtaro.fragments.MoreFragmentTest.shown;
import static com.ixtaro.fragments.MoreFragmentTest.tile;
import static com.ixtaro.fragments.MoreFragmentTest.tiles;
import static com.ixtaro.fragments.MoreFragmentTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.ixtaro.AppTestSupport;
import com.ixtaro.R;
import com.ixtaro.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The first quiz (three questions, 15 s each; 0.5 coins and 1 point a second left) from the quiz tile. */
@RunWith(RobolectricTestRunner.class)
public class QuizGameDialogFragmentTest {

    @After
    public void tearDown() {
        AppTestSupport.stop();
    }

    @Test
    public void quizPlayedThroughScoresRightAnswersOnlyAndOpensFinish() throws Exception {
        MainActivity main = openGames();
        QuizGameDialogFragment quiz = openQuiz(main);
        TextView right = answer(quiz, "1911");
        // the time left when answered, as the quiz shows it
        double secondsLeft = Double.parseDouble(text(quiz, R.id.tvProgress));
        // Only the first answer is right, as the final 1 / 3 shows.
        assertEquals("1", text(quiz, R.id.tvCorrectAnswersNumber).trim());
        // Waits for the chosen answer's text to turn white before answering the next question.
        until(() -> right.getCurrentTextColor() == Color.WHITE);
        answer(quiz, "Red");
        answer(quiz, "3");

        until(() -> shown(main, GamesFinishDialogFragment.class) != null);
        GamesFinishDialogFragment finish = shown(main, GamesFinishDialogFragment.class);
        // Coins are half the seconds left, rounded: 11 seconds left gives Math.round(5.5) = 6.
        // Points are the seconds with no decimals, so 11.
        long coins = Math.round(0.5 * secondsLeft);
        String score = String.format("%.0f", secondsLeft);
        assertEquals("Correct answers 1 / 3", text(finish, R.id.tvCorrectAnswers));
        assertEquals("Coins won: " + coins, text(finish, R.id.tvCoins));
        assertEquals("Points won: " + score, text(finish, R.id.tvPoints));
        until(() -> !quiz.isAdded());
        // The server stores coins and points, comma-separated, for this user and quiz 701.
        assertSoon(coins + "," + score, () -> AppTestSupport.server.getQuizResult(AppTestSupport.USER_ID, "701"));
        // The wallet is expected to show 120 plus the coins won.
        assertSoon(String.valueOf(120 + coins), () -> ((TextView) main.findViewById(R.id.tvWalletCoins)).getText().toString());
        // The quiz count drops from 2 to 1 once played, as the "Quiz 2" in the no-send test shows.
        assertSoon("Poll 1, Survey 1, Quiz 1, Linking game 2, Direction game 2", () -> tiles(main));
    }

    @Test
    public void closingAfterTheFirstQuestionSendsTheEmptyResult() throws Exception {
        MainActivity main = openGames();
        QuizGameDialogFragment quiz = openQuiz(main);
        answer(quiz, "1911");
        until(() -> text(quiz, R.id.tvQuestion).equals("What colour is the home kit?"));
        quiz.requireView().findViewById(R.id.imgClose).performClick();
        AlertDialog close = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Leave the game? It counts as played, without a reward.",
                ((TextView) close.findViewById(android.R.id.message)).getText().toString());
        close.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> !quiz.isAdded());
        // After an answer, leaving sends -1 for both values: counted as played, with no reward, as
        // the dialog's message says.
        assertSoon("-1,-1", () -> AppTestSupport.server.getQuizResult(AppTestSupport.USER_ID, "701"));
        // played: off the badge, and the tile goes on to the other quiz
        assertSoon("Poll 1, Survey 1, Quiz 1, Linking game 2, Direction game 2", () -> tiles(main));
        assertEquals("How many seats has Riverside Park?", text(openQuiz(main), R.id.tvQuestion));
    }

    @Test
    public void closingBeforeTheAnswersShowSendsNothing() throws Exception {
        MainActivity main = openGames();
        QuizGameDialogFragment quiz = openQuiz(main);
        quiz.requireView().findViewById(R.id.imgClose).performClick();
        AlertDialog close = (AlertDialog) ShadowDialog.getLatestDialog();
        // Before any answer the message has no counts-as-played clause.
        assertEquals("Leave the game?", ((TextView) close.findViewById(android.R.id.message)).getText().toString());
        close.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> !quiz.isAdded());
        Thread.sleep(300); // a result, had one been sent, would have reached the server by now
        // Runs whatever the main looper holds, so a late result would already be handled by the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AppTestSupport.server.getQuizResult(AppTestSupport.USER_ID, "701"));
        // Quiz stays at 2: the game counts as unplayed.
        assertEquals("Poll 1, Survey 1, Quiz 2, Linking game 2, Direction game 2", tiles(main));
    }

    @Test
    public void leavingAfterAnAnswerGoesOnToTheNextQuestionOnce() throws Exception {
        MainActivity main = openGames();
        QuizGameDialogFragment quiz = openQuiz(main);
        answer(quiz, "1911");
        // left and back before the next question shows
        setMaxLifecycle(main, quiz, Lifecycle.State.STARTED);
        setMaxLifecycle(main, quiz, Lifecycle.State.RESUMED);
        // Three seconds of looper time lets the pending move to the next question run; progress 2
        // shows it ran once, not again after the resume.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("What colour is the home kit?", text(quiz, R.id.tvQuestion));
        assertEquals("2", text(quiz, R.id.tvProgressBottom));
    }

    private static void setMaxLifecycle(MainActivity main, Fragment fragment, Lifecycle.State state) {
        // commitNow applies the limit at once, so the lifecycle change has happened before the
        // next line.
        main.getSupportFragmentManager().beginTransaction().setMaxLifecycle(fragment, state).commitNow();
    }

    private static QuizGameDialogFragment openQuiz(MainActivity main) {
        // Animations off, as on a test device, and frames that take (almost) no time: otherwise the
        // clock would run through the answer ring and the countdown at once.
        ValueAnimator.setDurationScale(0f);
        ShadowChoreographer.setFrameDelay(Duration.ofNanos(1000));
        // Tile index 2 is the quiz, third in the tiles text.
        tile(main, 2).performClick();
        until(() -> shown(main, QuizGameDialogFragment.class) != null);
        return shown(main, QuizGameDialogFragment.class);
    }

    private static TextView answer(QuizGameDialogFragment quiz, String text) {
        // Returns the clicked TextView so a test can watch its colour.
        return clickText(quiz.requireView().findViewById(R.id.rvAnswersRecycler), text);
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }
}
