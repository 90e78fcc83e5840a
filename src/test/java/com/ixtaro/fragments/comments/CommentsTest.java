/*
 * Exercises the comments screen under Robolectric against the test server from AppTestSupport. The
 * helpers seed comments through the same Retrofit CommentsService the app uses. They open the
 * screen either from a gallery picture's preview or as a news item's comments added straight to
 * fragment_main, then read rows and post through the real views. Loads and posts are asynchronous,
 * so every step waits with AppTestSupport.waitFor before asserting. Tests that seed data call
 * startServer before call, because call talks to the server directly rather than through the
 * screen.
 */
package com.ixtaro.fragments.comments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.onrequest.downloadcomments.CommentsService;
import com.ixtaro.AppTestSupport;
import com.ixtaro.R;
import com.ixtaro.activities.MainActivity;
import com.ixtaro.dialogs.ImagePreviewDialogFragment;
import com.ixtaro.fragments.home.HomeFragment;
import com.ixtaro.fragments.imagegallery.GalleryFragment;
import com.loginmodule.settings.Settings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    @After
    public void tearDown() {
        // Runs after every test, including those that never call startServer.
        AppTestSupport.stop();
    }

    /** Another user's call on the item's comments: a post of each text, else the first page's size. */
    private static int call(String key, String id, String... texts) throws IOException {
        // One map is reused for every post and for the final download, so each post only swaps the
        // comment value and the last text rides along in the download request too.
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", "1002");
        params.put(key, id);
        params.put("datetime", "");
        CommentsService service = RetrofitClient.getXmlClient().create(CommentsService.class);
        for (String text : texts) {
            params.put("comment", text);
            service.postComment(params).execute();
        }
        // With no texts the loop is skipped and only the count is fetched, which is how the tests
        // check what the server stored under an id.
        return service.downloadComments(params).execute().body().getComments().size();
    }

    /** Gallery, then the comments button of picture 301's card: its preview opens the comments. */
    private static CommentsVideoFragment openPictureComments(MainActivity main, Fragment[] page) {
        // Each menu child is cast to TextView, so every entry must be one; the entry reading
        // Gallery is clicked.
        ViewGroup menu = main.findViewById(R.id.llMenu);
        for (int i = 0; i < menu.getChildCount(); i++)
            if (((TextView) menu.getChildAt(i)).getText().toString().equals("Gallery"))
                menu.getChildAt(i).performClick();
        FragmentManager fragments = main.getSupportFragmentManager();
        // The menu click commits its fragment transaction asynchronously, so the gallery is waited
        // for before its view is read.
        AppTestSupport.waitFor(() -> fragments.findFragmentById(R.id.fragment_main) instanceof GalleryFragment);
        Fragment gallery = fragments.findFragmentById(R.id.fragment_main);
        ((ViewPager2) gallery.requireView().findViewById(R.id.vpGallery)).setCurrentItem(0, false);
        // ViewPager2's fragment adapter tags its pages "f" plus the item id, so "f0" is page 0.
        // The match is kept in page[0] so the caller gets the page as well, and the wait lasts
        // until its three pictures are bound.
        AppTestSupport.waitFor(() -> (page[0] = gallery.getChildFragmentManager().findFragmentByTag("f0")) != null
                && page[0].getView() != null && pictures(page[0]).getAdapter().getItemCount() == 3);
        // Position 1 is the card named in the javadoc; scrolling makes sure its holder exists
        // before it is read.
        pictures(page[0]).scrollToPosition(1);
        AppTestSupport.waitFor(() -> pictures(page[0]).findViewHolderForAdapterPosition(1) != null);
        card(page[0]).findViewById(R.id.llComments).performClick();
        // Advances the main looper's clock so work the click posted with a delay runs before the
        // dialog is searched for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Fragment[] comments = new Fragment[1];
        // The preview dialog is a child of the page, and the comments fragment is a child of the
        // dialog under the tag comments. comments[0] is filled only when the tag is found, and
        // shown treats null as not ready.
        AppTestSupport.waitFor(() -> page[0].getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ImagePreviewDialogFragment
                && (comments[0] = f.getChildFragmentManager().findFragmentByTag("comments")) != null)
                && shown(comments[0]));
        return (CommentsVideoFragment) comments[0];
    }

    private static RecyclerView pictures(Fragment page) {
        return page.requireView().findViewById(R.id.rvGalleryImages);
    }

    private static View card(Fragment page) {
        // Read again on each call rather than cached, since the list can rebind its holders
        // between steps.
        return pictures(page).findViewHolderForAdapterPosition(1).itemView;
    }

    /** The news screen's host opens a news item's comments in fragment_main. */
    private static CommentsVideoFragment openNewsComments(MainActivity main, String newsId) {
        FragmentManager fragments = main.getSupportFragmentManager();
        // The cast only succeeds while HomeFragment is in fragment_main, so this must run right
        // after launch, when home is shown first.
        return openNewsComments(fragments, CommentsVideoFragment.newInstance(null, (HomeFragment) fragments.findFragmentById(R.id.fragment_main)), newsId);
    }

    private static CommentsVideoFragment openNewsComments(FragmentManager fragments, CommentsVideoFragment comments, String newsId) {
        // The arguments are set before the transaction, so newsId is already there when the
        // fragment builds its view.
        Bundle arguments = new Bundle();
        arguments.putString("newsId", newsId);
        comments.setArguments(arguments);
        // addToBackStack keeps the host beneath the comments, which are added over it rather than
        // replacing it.
        fragments.beginTransaction().add(R.id.fragment_main, comments).addToBackStack(null).commit();
        AppTestSupport.waitFor(() -> shown(comments));
        return comments;
    }

    private static boolean shown(Fragment comments) {
        // Ready means the view exists and the list has its adapter; an empty list still counts,
        // which the no-send tests rely on.
        return comments != null && comments.getView() != null && list(comments).getAdapter() != null;
    }

    private static RecyclerView list(Fragment comments) {
        return comments.requireView().findViewById(R.id.rvUserImageComments);
    }

    /** The rows' texts: a comment's text, or the NEXT row's. */
    private static List<String> rows(Fragment comments) {
        RecyclerView list = list(comments);
        List<String> rows = new ArrayList<>();
        // findViewHolderForAdapterPosition returns null for rows not laid out, so this only works
        // while every row is on screen.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // A row that is itself a TextView is the show-more row, and its own text is taken.
            rows.add(((TextView) (row instanceof TextView ? row : row.findViewById(R.id.tvCommentText))).getText().toString());
        }
        return rows;
    }

    private static EditText post(Fragment comments, String text) {
        EditText field = comments.requireView().findViewById(R.id.etUserComment);
        field.setText(text);
        comments.requireView().findViewById(R.id.btnPostComment).performClick();
        // Returned so callers can wait for it to empty, which is the sign a post went through.
        return field;
    }

    @Test
    public void pictureCommentsNewestFirstNextPageAndPostUpdatesHostCount() throws Exception {
        AppTestSupport.startServer();
        // Twelve comments, c1 to c12, posted in that order; the first page shows the ten newest
        // plus the show-more row, 10 + 1 = 11 rows.
        call("gallery_picture_id", "301", "c1", "c2", "c3", "c4", "c5", "c6", "c7", "c8", "c9", "c10", "c11", "c12");
        Fragment[] page = new Fragment[1];
        CommentsVideoFragment comments = openPictureComments(AppTestSupport.launchApp(), page);
        assertEquals(Arrays.asList("c12", "c11", "c10", "c9", "c8", "c7", "c6", "c5", "c4", "c3", "Show more comments"), rows(comments));
        View nick = list(comments).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvCommentNick);
        assertEquals("blue_scarf", ((TextView) nick).getText().toString());

        // Position 10 is the show-more row; clicking it loads the two older ones, 10 + 2 = 12
        // rows, and the row itself is gone.
        list(comments).findViewHolderForAdapterPosition(10).itemView.performClick();
        AppTestSupport.waitFor(() -> list(comments).getAdapter().getItemCount() == 12);
        assertEquals(Arrays.asList("c2", "c1"), rows(comments).subList(10, 12));

        EditText field = comments.requireView().findViewById(R.id.etUserComment);
        field.setText("Great shot ");
        // The cursor is put at the end so the emoji is inserted after the text.
        field.setSelection(field.length());
        // the emoji strip's first, then post
        ((RecyclerView) comments.requireView().findViewById(R.id.rvEmoticons)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Sends the field's current text, emoji included.
        post(comments, field.getText().toString());
        AppTestSupport.waitFor(() -> field.getText().length() == 0);
        // The new comment comes back as the newest, at the top.
        assertEquals("Great shot \uD83D\uDE01", rows(comments).get(0));
        // The host card's count follows the post: 12 seeded + 1 = 13.
        AppTestSupport.waitFor(() -> ((TextView) card(page[0]).findViewById(R.id.tvCommentsCount)).getText().toString().equals("13"));
    }

    @Test
    public void newsCommentsLoadAndPostUnderTheNewsId() throws Exception {
        AppTestSupport.startServer();
        // One comment from the other user under news 401 before the app starts.
        call("news_id", "401", "c1");
        CommentsVideoFragment comments = openNewsComments(AppTestSupport.launchApp(), "401");
        assertEquals(Arrays.asList("c1"), rows(comments));

        EditText field = post(comments, "Derby day");
        AppTestSupport.waitFor(() -> field.getText().length() == 0);
        assertEquals(Arrays.asList("Derby day", "c1"), rows(comments));
        // The server holds the seed plus the post, 1 + 1 = 2 under news_id, while the same id as a
        // gallery picture has none.
        assertEquals(2, call("news_id", "401"));
        assertEquals(0, call("gallery_picture_id", "401"));

        // Row 1 is the seeded comment; clicking it opens that user's profile in the comments
        // fragment's parent manager.
        list(comments).findViewHolderForAdapterPosition(1).itemView.performClick();
        AppTestSupport.waitFor(() -> comments.getParentFragmentManager().findFragmentByTag("userProfile") != null);
    }

    @Test
    public void emptyCommentOrSignedOutUserSendsNothing() throws Exception {
        CommentsVideoFragment comments = openNewsComments(AppTestSupport.launchApp(), "402");
        // Whitespace-only text is not sent.
        post(comments, "   ");
        // Clearing the stored user id makes the next, non-empty post refused as well.
        Settings.setUserR(RuntimeEnvironment.getApplication(), "");
        EditText field = post(comments, "Hello");
        // Gives any request that was wrongly sent time to land: the field keeps its text, the list
        // stays empty and the server holds nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("Hello", field.getText().toString());
        assertEquals(0, list(comments).getAdapter().getItemCount());
        assertEquals(0, call("news_id", "402"));
    }

    /** Made again by the framework, with no host: an empty, a refused and a sent comment. */
    @Test
    public void recreatedCommentsPostWithoutAHost() throws Exception {
        // Built with the no-argument constructor, as the framework does when it recreates a
        // fragment, so it has no host.
        CommentsVideoFragment comments = openNewsComments(AppTestSupport.launchApp().getSupportFragmentManager(), new CommentsVideoFragment(), "402");
        post(comments, " ");
        char[] tooLong = new char[1001];
        Arrays.fill(tooLong, 'a');
        // The 1001-character text is refused, the case the last test shows through the host's
        // notice.
        EditText field = post(comments, new String(tooLong));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        post(comments, "First");
        // post returns the same EditText every time, so waiting on the first one's field covers
        // the First post.
        AppTestSupport.waitFor(() -> field.getText().length() == 0);
        assertEquals(Arrays.asList("First"), rows(comments));
    }

    @Test
    public void refusedPostReachesHostWithItsTerm() throws Exception {
        Fragment[] page = new Fragment[1];
        CommentsVideoFragment comments = openPictureComments(AppTestSupport.launchApp(), page);
        char[] tooLong = new char[1001];
        Arrays.fill(tooLong, 'a');
        post(comments, new String(tooLong));
        // The refusal appears in the gallery page's rlNotification, not inside the comments view.
        ViewGroup notice = page[0].requireView().findViewById(R.id.rlNotification);
        AppTestSupport.waitFor(() -> notice.getChildCount() > 0);
        assertEquals("Your comment is too long.", ((TextView) notice.getChildAt(0)).getText().toString());
        // A refused post leaves the full text in the field.
        assertEquals(1001, ((EditText) comments.requireView().findViewById(R.id.etUserComment)).getText().length());
        assertEquals(0, call("gallery_picture_id", "301"));
    }
}
