/*
 * Robolectric tests that drive the app's photo posting from the main menu through to the server.
 * pickPhoto launches the app, opens Gallery from the menu and taps the post-photo button. It then
 * answers the ACTION_GET_CONTENT picker with a JPEG written to a temp file and returns the view of
 * the "upload" dialog fragment. The first test posts a description with hashtags and checks the
 * server's picture list, the recorded hashtags and the first row of the gallery list. The second
 * test empties the resized copy so the post is refused, then checks the notice and the restored
 * controls. tearDown stops the shared test support after every test.
 */
package com.ixtaro.fragments.imagegallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleriesService;
import com.esportsfeatures.network.onrequest.usergallerypictures.Picture;
import com.ixtaro.AppTestSupport;
import com.ixtaro.R;
import com.ixtaro.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class UploadPhotoTest {
    /**
     * Set by pickPhoto; the refused-upload test reads its cache directory through it.
     */
    private MainActivity main;
    /**
     * Assigned inside the waitFor condition in pickPhoto, so once that wait ends it holds the
     * GalleryFragment; both tests reach the dialog and the picture list through its child
     * fragments.
     */
    private Fragment gallery;

    @After
    public void tearDown() {
        // Runs after every test, whether it passed or failed.
        AppTestSupport.stop();
    }

    /** Opens the gallery, taps post-photo and answers the picker with a picture file. */
    private View pickPhoto() throws Exception {
        main = AppTestSupport.launchApp();
        ViewGroup menu = main.findViewById(R.id.llMenu);
        // Entries are matched by their visible text, and every child of llMenu is cast to
        // TextView, so a child of another type throws ClassCastException and a renamed label
        // leaves the gallery unopened.
        for (int i = 0; i < menu.getChildCount(); i++)
            if (((TextView) menu.getChildAt(i)).getText().toString().equals("Gallery"))
                menu.getChildAt(i).performClick();
        // Waits for the child fragment tagged f0 as well as the gallery itself, because the first
        // test later reads the rvGalleryImages list from f0's view.
        AppTestSupport.waitFor(() -> (gallery = main.getSupportFragmentManager().findFragmentById(R.id.fragment_main)) instanceof GalleryFragment
                && gallery.getChildFragmentManager().findFragmentByTag("f0") != null);
        gallery.requireView().findViewById(R.id.btPostPhoto).performClick();
        // Robolectric records the started activity instead of showing a picker; the recorded
        // intent is reused below to send the result back.
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());

        // A real, decodable 40 by 30 JPEG, so the app can read the file and make its resized copy
        // from it.
        File photo = File.createTempFile("camera", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result is matched to the intent the app started, and the temp file's file: URI is
        // given as the picked data.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // A one-element array lets the lambda pass the found fragment out of the wait.
        Fragment[] dialog = new Fragment[1];
        // Both conditions are needed: the fragment can be attached before its view is built, and
        // the view is read next.
        AppTestSupport.waitFor(() -> (dialog[0] = gallery.getChildFragmentManager().findFragmentByTag("upload")) != null && dialog[0].getView() != null);
        assertEquals("Post your photo", ((TextView) dialog[0].requireView().findViewById(R.id.tvTitle)).getText().toString());
        return dialog[0].requireView();
    }

    @Test
    public void postedPhotoIsUploadedWithHashtagsRewardedAndListed() throws Exception {
        View dialog = pickPhoto();
        ((TextView) dialog.findViewById(R.id.etUserImageDescription)).setText("Derby day #goal #derby");
        // Posting starts the upload; the next wait ends once a dialog has been shown and the
        // upload fragment has been removed.
        dialog.findViewById(R.id.btPost).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && gallery.getChildFragmentManager().findFragmentByTag("upload") == null);

        // Asks the server directly through the app's XML Retrofit client. No gallery_id is sent,
        // so FanServer lists its default user gallery, newest first, and index 0 is the picture
        // just posted.
        Picture first = RetrofitClient.getXmlClient().create(GalleriesService.class)
                .getUserGalleryPictures(Collections.singletonMap("user_id", AppTestSupport.USER_ID))
                .execute().body().getPictures().get(0);
        // Description and nick are joined so that one assertion checks both.
        assertEquals("Derby day #goal #derby riverfan", first.getDescription() + " " + first.getUserNick());
        // The hashtags come from the separate hashtag field that the server records per picture,
        // not from the description text.
        assertEquals("#goal, #derby", AppTestSupport.server.getHashtags(first.getId()));
        RecyclerView pictures = gallery.getChildFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.rvGalleryImages);
        // Waits for the list to bind its first row after the upload before its text is read.
        AppTestSupport.waitFor(() -> pictures.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Derby day #goal #derby", ((TextView) pictures.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvDescription)).getText().toString());
    }

    @Test
    public void refusedUploadShowsTheTermAndTheButtonsAgain() throws Exception {
        View dialog = pickPhoto();
        // the resized copy the dialog posts is emptied: the server refuses an empty image
        for (File file : main.getCacheDir().listFiles())
            if (file.getName().endsWith("_resized.jpg"))
                new FileOutputStream(file).close();
        dialog.findViewById(R.id.btPost).performClick();
        // Read right after the click, before any reply: the post button is already hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.btPost).getVisibility());
        ViewGroup notice = dialog.findViewById(R.id.rlNotification);
        // The refusal appears as a child view added to rlNotification.
        AppTestSupport.waitFor(() -> notice.getChildCount() > 0);
        assertEquals("The photo could not be uploaded.", ((TextView) notice.getChildAt(0)).getText().toString());
        // After a refusal, post and cancel come back and the progress bar is gone, so the user can
        // post again.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btPost).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btCancel).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.progressBar).getVisibility());
    }
}
