/*
 * Drives the gallery's three tabs, pictures, albums and galleries, under Robolectric. Likes,
 * comments and uploads are seeded through the app's Retrofit services as other users before the
 * app reads them. openGallery clicks the Gallery menu entry, pages the ViewPager2 and waits for
 * the chosen page's list to hold n real rows; row then scrolls a position into view. Tests cover
 * counts from the server, likes that show at once and fall back when the server is stopped, the
 * preview and comments reached from a card, album and gallery rows, rebinding, and blocking an
 * author, which restarts MainActivity.
 */
package com.ixtaro.fragments.imagegallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.google.android.material.tabs.TabLayout;
import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.onrequest.UserActionsService;
import com.esportsfeatures.network.onrequest.downloadcomments.CommentsService;
import com.esportsfeatures.network.onrequest.insertimageintousergallery.InsertImageIntoUserGalleryService;
import com.esportsfeatures.network.onrequest.usergallerypictures.Picture;
import com.esportsfeatures.util.ImageDataUtil;
import com.ixtaro.AppTestSupport;
import com.ixtaro.R;
import com.ixtaro.activities.MainActivity;
import com.ixtaro.adapters.imagegallery.GalleryImagesViewHolder;
import com.ixtaro.dialogs.ImagePreviewDialogFragment;
import com.ixtaro.fragments.comments.CommentsVideoFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @After
    public void tearDown() {
        AppTestSupport.stop();
    }

    /** Opens the gallery from the menu and waits for the page's list to hold n rows. */
    private static Fragment openGallery(MainActivity main, int page, int n) {
        ViewGroup menu = main.findViewById(R.id.llMenu);
        // Every menu child must be a TextView; the entry reading Gallery is clicked.
        for (int i = 0; i < menu.getChildCount(); i++)
            if (((TextView) menu.getChildAt(i)).getText().toString().equals("Gallery"))
                menu.getChildAt(i).performClick();
        Fragment[] fragment = new Fragment[1];
        // The menu commits its transaction asynchronously, so the gallery is waited for first.
        AppTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_main) instanceof GalleryFragment);
        Fragment gallery = main.getSupportFragmentManager().findFragmentById(R.id.fragment_main);
        ((ViewPager2) gallery.requireView().findViewById(R.id.vpGallery)).setCurrentItem(page, false);
        // "f" plus the page is the tag ViewPager2's fragment adapter gives its pages; the match is
        // kept in fragment[0] to be returned.
        AppTestSupport.waitFor(() -> (fragment[0] = gallery.getChildFragmentManager().findFragmentByTag("f" + page)) != null
                && fragment[0].getView() != null && loaded(list(fragment[0]), n));
        return fragment[0];
    }

    private static RecyclerView list(Fragment page) {
        RecyclerView list = page.requireView().findViewById(R.id.rvGalleryImages);
        // Picture and album pages use rvGalleryImages; the galleries page has rvGalleries instead,
        // so a null first lookup falls back to it.
        return list != null ? list : page.requireView().findViewById(R.id.rvGalleries);
    }

    /** n rows and none of them the loading row (view type 1). */
    private static boolean loaded(RecyclerView list, int n) {
        // While more is loading the last row is the loading row, type 1, so a count of n alone
        // could include it. n must be at least 1, since position n - 1 is read.
        return list.getAdapter().getItemCount() == n && list.getAdapter().getItemViewType(n - 1) == 0;
    }

    private static View row(Fragment page, int position) {
        list(page).scrollToPosition(position);
        // A holder exists only once laid out, so it waits before reading it.
        AppTestSupport.waitFor(() -> list(page).findViewHolderForAdapterPosition(position) != null);
        return list(page).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Another user likes the picture and comments on it. */
    private static void like(String user, String pictureId) throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", user);
        params.put("gallery_picture_id", pictureId);
        // The like is sent with like id 1; the same map then gains the comment key for the comment
        // post.
        params.put("like_id", "1");
        RetrofitClient.getXmlClient().create(UserActionsService.class).likeAction(params).execute();
        params.put("comment", "Great");
        RetrofitClient.getXmlClient().create(CommentsService.class).postComment(params).execute();
    }

    @Test
    public void picturesShowServerCountsAndLikeThenUnlike() throws Exception {
        AppTestSupport.startServer();
        // User 1003 likes and comments on 301 before launch, so the card opens with 1 like and 1
        // comment.
        like("1003", "301");
        Fragment pictures = openGallery(AppTestSupport.launchApp(), 0, 3);
        View card = row(pictures, 1);
        assertEquals("blue_scarf Ready for the #derby", text(card, R.id.tvNickname) + " " + text(card, R.id.tvDescription));
        assertEquals("1 1", text(card, R.id.tvReactionCount) + " " + text(card, R.id.tvCommentsCount));

        // User 1002 likes after the card was bound, so the card still reads 1. After the own like
        // it reads 3, so it shows the server's count rather than its own count plus one.
        like("1002", "301");
        card.findViewById(R.id.llLikes).performClick();
        AppTestSupport.waitFor(() -> text(row(pictures, 1), R.id.tvReactionCount).equals("3"));
        // Unliking brings the server count back to 2.
        row(pictures, 1).findViewById(R.id.llLikes).performClick();
        AppTestSupport.waitFor(() -> text(row(pictures, 1), R.id.tvReactionCount).equals("2"));
        Thread.sleep(300); // the unlike's answer is in by now; the card is bound to it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // With the server stopped the like fails: the card shows 3 at once, then falls back to 2.
        AppTestSupport.stop();
        View failed = row(pictures, 1);
        failed.findViewById(R.id.llLikes).performClick();
        assertEquals("3", text(failed, R.id.tvReactionCount));
        AppTestSupport.waitFor(() -> text(row(pictures, 1), R.id.tvReactionCount).equals("2"));
    }

    @Test
    public void unapprovedPictureShowsTermApprovedOneOpensPreviewWithLikesAndComments() throws Exception {
        Fragment pictures = openGallery(AppTestSupport.launchApp(), 0, 3);
        // Row 0 is not approved: clicking shows the notice and opens no preview.
        row(pictures, 0).findViewById(R.id.ivGalleryPicture).performClick();
        // Moves the looper clock on so the click's delayed work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ViewGroup notice = pictures.requireView().findViewById(R.id.rlNotification);
        assertEquals("This picture is waiting for approval.", ((TextView) notice.getChildAt(0)).getText().toString());
        // No child fragments, so no preview dialog was added.
        assertTrue(pictures.getChildFragmentManager().getFragments().isEmpty());

        row(pictures, 1).findViewById(R.id.ivGalleryPicture).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ImagePreviewDialogFragment[] preview = new ImagePreviewDialogFragment[1];
        AppTestSupport.waitFor(() -> pictures.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ImagePreviewDialogFragment && (preview[0] = (ImagePreviewDialogFragment) f).getView() != null));
        View bar = preview[0].requireView().findViewById(R.id.userInteraction);
        bar.findViewById(R.id.llLikes).performClick();
        // The preview's count rises at once; the card behind it follows.
        assertEquals("1", text(bar, R.id.tvReactionCount));
        AppTestSupport.waitFor(() -> text(row(pictures, 1), R.id.tvReactionCount).equals("1"));
        bar.findViewById(R.id.llComments).performClick();
        // Comments open as a child of the preview under the tag comments, with the picture's id in
        // their arguments.
        AppTestSupport.waitFor(() -> preview[0].getChildFragmentManager().findFragmentByTag("comments") instanceof CommentsVideoFragment);
        Fragment comments = preview[0].getChildFragmentManager().findFragmentByTag("comments");
        assertEquals("301", comments.requireArguments().getString("pictureId"));
        AppTestSupport.waitFor(() -> comments.getView() != null);
        // Posting with an empty field adds the notice to the pictures page's rlNotification as its
        // newest child.
        comments.requireView().findViewById(R.id.btnPostComment).performClick();
        assertEquals("Write something first.", ((TextView) notice.getChildAt(notice.getChildCount() - 1)).getText().toString());

        // With the server stopped the unlike shows 0 at once, then rolls back to 1.
        AppTestSupport.stop();
        bar.findViewById(R.id.llLikes).performClick();
        assertEquals("0", text(bar, R.id.tvReactionCount));
        AppTestSupport.waitFor(() -> text(bar, R.id.tvReactionCount).equals("1"));
    }

    @Test
    public void albumsAndGalleriesShowTheirPictures() throws Exception {
        MainActivity main = AppTestSupport.launchApp();
        // Albums is page 1, with two rows.
        Fragment albums = openGallery(main, 1, 2);
        TabLayout tabs = main.findViewById(R.id.tlGallery);
        assertEquals("Pictures Albums Galleries", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText() + " " + tabs.getTabAt(2).getText());
        // Album rows hide the avatar.
        assertEquals(View.GONE, row(albums, 0).findViewById(R.id.llAvatar).getVisibility());
        assertEquals("Cup night", text(row(albums, 1), R.id.tvDescription));

        Fragment galleries = openGallery(main, 2, 2);
        View matchDay = row(galleries, 0);
        // The first gallery shows its name and +2 in tvMoreCount; the second hides that count.
        assertEquals("Match day +2", text(matchDay, R.id.tvGalleryName) + " " + text(matchDay, R.id.tvMoreCount));
        assertEquals(View.GONE, row(galleries, 1).findViewById(R.id.tvMoreCount).getVisibility());
        // Reflection reads the model field of the Glide request attached to the thumbnail, which
        // is what it was loaded from, here the server's media URL.
        Field model = Class.forName("com.bumptech.glide.request.SingleRequest").getDeclaredField("model");
        model.setAccessible(true);
        Object request = new DrawableImageViewTarget((ImageView) matchDay.findViewById(R.id.ivGalleryImage2)).getRequest();
        assertEquals(AppTestSupport.server.getUrl() + "media/p202.png?ts=12", model.get(request));

        // Clicking a gallery row opens its five pictures in flGalleryPictures inside the galleries
        // page.
        matchDay.performClick();
        Fragment[] pictures = new Fragment[1];
        AppTestSupport.waitFor(() -> (pictures[0] = galleries.getChildFragmentManager().findFragmentById(R.id.flGalleryPictures)) != null
                && pictures[0].getView() != null && loaded(list(pictures[0]), 5));
        assertEquals("Kick-off #derby", text(row(pictures[0], 0), R.id.tvDescription));
        // Back pops the pictures and shows the galleries list again.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.VISIBLE, list(galleries).getVisibility());

        // Opened again, then another tab is shown; once the galleries page is no longer resumed,
        // back finishes the activity instead of popping the child.
        matchDay.performClick();
        ((ViewPager2) main.findViewById(R.id.vpGallery)).setCurrentItem(0, false);
        AppTestSupport.waitFor(() -> !galleries.isResumed());
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** A card rebound to a picture with no URL zooms no more; a row rebound to a smaller gallery shows none of the last one's thumbnails. */
    @Test
    public void reboundRowsKeepNothingOfTheirLastItem() throws Exception {
        MainActivity main = AppTestSupport.launchApp();
        Fragment pictures = openGallery(main, 0, 3);
        ImageView image = row(pictures, 1).findViewById(R.id.ivGalleryPicture);
        // Waits for the zoom touch listener a picture with a URL gets.
        AppTestSupport.waitFor(() -> shadowOf(image).getOnTouchListener() != null);
        ((GalleryImagesViewHolder) list(pictures).findViewHolderForAdapterPosition(1)).onBind(new Picture(), main, "4", null);
        assertNull(shadowOf(image).getOnTouchListener());

        Fragment galleries = openGallery(main, 2, 2);
        View matchDay = row(galleries, 0);
        ImageView third = matchDay.findViewById(R.id.ivGalleryImage3);
        // Rebinds row 0 to the gallery at position 1: its name changes, and its third thumbnail is
        // left with no Glide request and no drawable.
        list(galleries).getAdapter().onBindViewHolder(list(galleries).findViewHolderForAdapterPosition(0), 1);
        assertEquals("Training", text(matchDay, R.id.tvGalleryName));
        assertNull(new DrawableImageViewTarget(third).getRequest());
        assertNull(third.getDrawable());
    }

    @Test
    public void blockingAnAuthorLeavesTheirPicturesOut() throws Exception {
        MainActivity main = AppTestSupport.launchApp();
        Fragment pictures = openGallery(main, 0, 3);
        // Row 2's user area opens that author's profile as a child tagged userProfile; the wait
        // lasts until the block button is visible.
        row(pictures, 2).findViewById(R.id.llUser).performClick();
        View[] block = new View[1];
        AppTestSupport.waitFor(() -> pictures.getChildFragmentManager().findFragmentByTag("userProfile") != null
                && (block[0] = pictures.getChildFragmentManager().findFragmentByTag("userProfile").requireView().findViewById(R.id.btnBlockUser)).getVisibility() == View.VISIBLE);
        assertEquals("north_stand", text((View) block[0].getParent(), R.id.tvProfileNick));
        block[0].performClick();
        // Confirms in the dialog the block button opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnBlock).performClick();
        // the ten newest pictures are then the blocked author's
        File image = File.createTempFile("upload", ".jpg");
        // A single-byte temp file is sent as the image part ten times, as user 1003.
        Files.write(image.toPath(), new byte[]{1});
        for (int i = 0; i < 10; i++)
            RetrofitClient.getXmlClient().create(InsertImageIntoUserGalleryService.class).insertImageIntoUserGallery(AppTestSupport.server.getUrl() + "upload",
                    ImageDataUtil.getPhotoFileMultiPart(image.getPath(), "image"), ImageDataUtil.getPartMapFromFieldMap(Collections.singletonMap("user_id", "1003")), "1").execute();

        // Blocking starts MainActivity again; Robolectric only records the started intent, so the
        // test builds the activity from it.
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        // Only one picture is left, so the blocked author's, the ten new ones included, are left
        // out.
        Fragment left = openGallery(restarted, 0, 1);
        assertEquals("blue_scarf", text(row(left, 0), R.id.tvNickname));
        // The first activity finishes once it has started the new one.
        assertTrue(main.isFinishing());
    }
}
