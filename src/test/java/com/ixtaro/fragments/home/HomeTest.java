/*
 * Checks the home feed and the like bars in it. launchApp opens the app with HomeFragment in
 * fragment_main; row scrolls rvHome to a position and returns the bound view. Likes are confirmed
 * both on screen and by asking the server's main data through MainDataService. The last two tests
 * skip the activity and fill inflated bar bindings directly through UserInteraction's static
 * helpers, checking how counts are formatted and which like icon is set.
 */
package com.ixtaro.fragments.home;

import static com.ixtaro.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.maindata.MainDataService;
import com.esportsfeatures.network.maindata.homepage.HomeXml;
import com.ixtaro.AppTestSupport;
import com.ixtaro.R;
import com.ixtaro.activities.MainActivity;
import com.ixtaro.databinding.UserInteractionLayoutBinding;
import com.ixtaro.databinding.UserInteractionNewsLayoutBinding;
import com.ixtaro.databinding.UserInteractionSmallNewsLayoutBinding;
import com.ixtaro.databinding.UserInteractionVideoStoriesBinding;
import com.ixtaro.dialogs.ImagePreviewDialogFragment;
import com.ixtaro.fragments.news.NewsActionsInterface;
import com.ixtaro.settings.MyApplication;
import com.ixtaro.settings.UserInteraction;
import com.loginmodule.network.userAdd.NewsIds;
import com.loginmodule.settings.Settings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Set by each activity test so row can reach rvHome; reassigned when the app is launched
     * again.
     */
    private MainActivity main;

    @After
    public void tearDown() {
        AppTestSupport.stop();
    }

    /** The home row at position, scrolled into view. */
    private View row(int position) {
        RecyclerView rvHome = main.findViewById(R.id.rvHome);
        rvHome.scrollToPosition(position);
        // A holder exists only after layout, so it waits, then looks the holder up again rather
        // than keeping a copy.
        waitFor(() -> rvHome.findViewHolderForAdapterPosition(position) != null);
        return rvHome.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int icon(ImageView imageView) {
        // Robolectric's shadow gives the resource id the drawable was created from, so icons are
        // compared by resource id.
        return shadowOf(imageView.getDrawable()).getCreatedFromResId();
    }

    /** Waits until the server counts the likes of its first news item (or video). */
    private static void waitForServerLikes(boolean video, String countLikes) {
        // Requests page 0 of main data as the signed-in user and compares the first news item's or
        // video's like count as a string. An IOException fails the test at once instead of being
        // retried.
        waitFor(() -> {
            try {
                HomeXml home = RetrofitClient.getXmlClient().create(MainDataService.class)
                        .getMainData(Collections.singletonMap("user_id", AppTestSupport.USER_ID), "0").execute().body().getHomePage();
                return (video ? home.getVideos() : home.getNews()).get(0).getCountLikes().equals(countLikes);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void homeOpensFirstWithGalleriesAndNewsInOrder() throws Exception {
        main = AppTestSupport.launchApp();
        Fragment first = main.getSupportFragmentManager().findFragmentById(R.id.fragment_main);
        assertTrue(first instanceof HomeFragment);
        LinearLayout menu = main.findViewById(R.id.llMenu);
        assertEquals("Home", ((TextView) menu.getChildAt(0)).getText().toString());
        // Home is already the first fragment; clicking Home again puts in a new instance, so the
        // wait is for a different object, not a different class.
        menu.getChildAt(0).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_main) != first);

        assertEquals("Match day", text(row(0), R.id.tvHeader));
        assertEquals(3, ((RecyclerView) row(0).findViewById(R.id.rvGallery)).getAdapter().getItemCount());
        assertEquals("Squad named for the derby", text(row(1), R.id.tvTitle));
        // Row 1 is a news item; its view count comes from the server data.
        assertEquals("140", text(row(1), R.id.tvNewsViews));
        assertEquals("Fans' photos", text(row(2), R.id.tvHeader));
        RecyclerView fans = row(2).findViewById(R.id.rvGallery);
        // The fans' strip binds its items later than the row, so it waits for two children.
        waitFor(() -> fans.getChildCount() == 2);
        assertEquals("blue_scarf", text(fans.getChildAt(0), R.id.user_name));
        assertEquals("New training ground opens", text(row(3), R.id.tvTitle));
        assertEquals("Goals of the week", text(row(4), R.id.tvTitle));
        assertEquals("310", text(row(4), R.id.tvNewsViews));
    }

    @Test
    public void tileOpensItsPreviewWhoseLikeUpdatesTheTileFromTheServer() throws Exception {
        main = AppTestSupport.launchApp();
        RecyclerView strip = row(0).findViewById(R.id.rvGallery);
        // The first strip's three tiles bind after the row itself.
        waitFor(() -> strip.getChildCount() == 3);
        assertEquals("0", text(strip.getChildAt(0), R.id.tvReactionsLikes));
        strip.getChildAt(0).performClick();
        FragmentManager fragmentManager = main.getSupportFragmentManager().findFragmentById(R.id.fragment_main).getChildFragmentManager();
        waitFor(() -> !fragmentManager.getFragments().isEmpty());
        ImagePreviewDialogFragment preview = (ImagePreviewDialogFragment) fragmentManager.getFragments().get(0);
        // The preview receives the tile's picture as JSON in its arguments; mediaId 201 is the
        // first tile.
        assertTrue(preview.requireArguments().getString("homePicJson").contains("\"mediaId\":\"201\""));

        // A like in the preview's dialog reaches the tile behind it once the server answers.
        preview.requireDialog().findViewById(R.id.llLikes).performClick();
        waitFor(() -> text(strip.getChildAt(0), R.id.tvReactionsLikes).equals("1"));
        assertEquals(R.drawable.icon_liked, icon(strip.getChildAt(0).findViewById(R.id.ivLike)));
    }

    @Test
    public void likingNewsSendsItComesBackAtTheNextStartAndUnlikingTakesItBack() throws Exception {
        main = AppTestSupport.launchApp();
        // The liked news ids are kept in the MyApplication map under newsIds; the cast is
        // unchecked.
        List<NewsIds> newsIds = (List<NewsIds>) MyApplication.getInstance().get("newsIds");
        UserInteractionNewsLayoutBinding bar = UserInteractionNewsLayoutBinding.bind(row(1).findViewById(R.id.userInteraction));
        assertEquals("0", bar.tvReactionCount.getText().toString());
        bar.llLikes.performClick();
        // The count changes right on click, before any server answer.
        assertEquals("1", bar.tvReactionCount.getText().toString());
        assertEquals(R.drawable.icon_liked, icon(bar.ivReaction));
        assertEquals("401", newsIds.get(0).getNewsId());
        // Then the server's own count must reach 1 as well.
        waitForServerLikes(false, "1");

        main = AppTestSupport.launchApp(); // started again: the like comes back from the server
        // Read again, since the relaunch builds a new list.
        newsIds = (List<NewsIds>) MyApplication.getInstance().get("newsIds");
        bar = UserInteractionNewsLayoutBinding.bind(row(1).findViewById(R.id.userInteraction));
        assertEquals(R.drawable.icon_liked, icon(bar.ivReaction));
        assertEquals("1", bar.tvReactionCount.getText().toString());
        bar.llLikes.performClick();
        assertEquals("0", bar.tvReactionCount.getText().toString());
        assertEquals(R.drawable.icon_like, icon(bar.ivReaction));
        // Unliking removes the id from the list.
        assertTrue(newsIds.isEmpty());
        waitForServerLikes(false, "0");

        // Row 4 is a video story with its own bar binding, counted under videos by the server.
        UserInteractionVideoStoriesBinding videoBar = UserInteractionVideoStoriesBinding.bind(row(4).findViewById(R.id.userInteraction));
        videoBar.llLikes.performClick();
        assertEquals("1", videoBar.tvReactionCount.getText().toString());
        waitForServerLikes(true, "1");
    }

    /** A count the bar shows as "0" because it is empty: a like shows 1 and is sent. */
    @Test
    public void likeOnAnEmptyCountShowsOne() {
        Context context = RuntimeEnvironment.getApplication();
        Settings.setUserR(context, AppTestSupport.USER_ID);
        UserInteractionNewsLayoutBinding news = UserInteractionNewsLayoutBinding.inflate(LayoutInflater.from(context));
        String[] sent = new String[1];
        // A proxy stands in for the host: any call records the method name and its first two
        // arguments, so the assertion sees which action ran and with what.
        NewsActionsInterface host = (NewsActionsInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{NewsActionsInterface.class}, (proxy, method, args) -> sent[0] = method.getName() + " " + args[0] + " " + args[1]);
        // The empty first argument is the empty count from the javadoc; 401 is the id the host
        // later receives.
        UserInteraction.reactionsFunctionalitySVWithoutDate("", "401", "", context, news, null, null, null, host, 0, null);
        news.llLikes.performClick();
        assertEquals("1", news.tvReactionCount.getText().toString());
        // The host gets like id 1 and the news id 401.
        assertEquals("onLikeAction 1 401", sent[0]);
    }

    /** Counts ("0" for an empty one), and the liked icon only for a positive like id. */
    @Test
    public void eachPreviewFillsItsBar() {
        Context context = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(context);

        UserInteractionLayoutBinding full = UserInteractionLayoutBinding.inflate(inflater);
        // 1500 shows as 1.5K; like id 7 is positive, so the liked icon; the empty comments count
        // shows 0.
        UserInteraction.previewReactions("1500", "7", "", "42", "2024-03-05", context, full);
        assertEquals("1.5K", full.tvReactionCount.getText().toString());
        assertEquals("0", full.tvCommentsCount.getText().toString());
        assertEquals("42", full.tvNewsViews.getText().toString());
        assertTrue(full.tvDate.getText().toString().endsWith("2024"));
        assertEquals(R.drawable.icon_liked, icon(full.ivReaction));

        UserInteractionNewsLayoutBinding news = UserInteractionNewsLayoutBinding.inflate(inflater);
        // Like id 0 is not positive, so the plain icon; the empty count and views show 0.
        UserInteraction.previewReactionsWithoutDate("", "0", "3", "", "", context, news);
        assertEquals("0", news.tvReactionCount.getText().toString());
        assertEquals("3", news.tvCommentsCount.getText().toString());
        assertEquals("0", news.tvNewsViews.getText().toString());
        assertEquals(R.drawable.icon_like, icon(news.ivReaction));

        UserInteractionVideoStoriesBinding video = UserInteractionVideoStoriesBinding.inflate(inflater);
        // Empty like id: plain icon.
        UserInteraction.previewReactionsWithoutDateVideoStories("12", "", "", "9", "", context, video);
        assertEquals("12", video.tvReactionCount.getText().toString());
        assertEquals("0", video.tvCommentsCount.getText().toString());
        assertEquals("9", video.tvNewsViews.getText().toString());
        assertEquals(R.drawable.icon_like, icon(video.ivReaction));

        UserInteractionSmallNewsLayoutBinding small = UserInteractionSmallNewsLayoutBinding.inflate(inflater);
        // 2000000 views show as 2M; like id -1 keeps the plain icon.
        UserInteraction.previewReactionsWithoutDateSmallNews("5", "-1", "2", "2000000", "", context, small);
        assertEquals("2M", small.tvNewsViews.getText().toString());
        assertEquals(R.drawable.icon_like, icon(small.ivReaction));
        // The same binding reused with like id 2 gets the liked icon, so the helper sets the icon
        // in both cases rather than only one.
        UserInteraction.previewReactionsWithoutDateSmallNews("5", "2", "2", "0", "", context, small);
        assertEquals("5", small.tvReactionCount.getText().toString());
        assertEquals(R.drawable.icon_liked, icon(small.ivReaction));
    }
}
