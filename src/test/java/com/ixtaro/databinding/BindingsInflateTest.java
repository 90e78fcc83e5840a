/*
 * Inflates each listed view binding through its static inflate(LayoutInflater) method inside a
 * themed AppCompatActivity. A layout whose views no longer match its binding therefore fails this
 * test, and reflection lets one loop cover every binding.
 */
package com.ixtaro.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.ixtaro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    /** Each binding inflates its own layout and binds every view it names (bind throws if not). */
    @Test
    public void everyBindingInflatesFromItsLayout() throws Exception {
        // Adding a layout to the check means adding its generated binding class to this array.
        Class<?>[] bindings = {
                FragmentLastPushesBinding.class, FragmentLeagueBinding.class,
                FragmentLineupCreationBinding.class, FragmentLineupCreationSelectPlayersBinding.class,
                FragmentLineupPostImageBinding.class, FragmentLinkGameDialogBinding.class,
                FragmentListPodcastBinding.class, FragmentPhotoAvatarBinding.class,
                FragmentPlaceBetDialogBinding.class, FragmentPlayerInfoDialogBinding.class,
                FragmentPodcastBinding.class, FragmentPointsInfoBinding.class,
                FragmentPollEntryBinding.class, FragmentProfileBinding.class,
                VideoTikTokLayoutBinding.class, ViewVideoControllerBinding.class,
                ViewpagerLayoutBinding.class, ViewpagerTutorialLayoutBinding.class,
                WallpaperItemsBinding.class, WelcomeDialogBinding.class, WomanLayoutBinding.class,
                UserInfoLayoutBinding.class, NoGamesAvailableBinding.class,
                BottomAddCommentSectionBinding.class, UserInteractionLayoutAlternateBinding.class};
        ActivityController<AppCompatActivity> controller =
                Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup creates the activity, so layouts that use theme attributes
        // can resolve them when inflated.
        controller.get().setTheme(R.style.AppTheme);
        LayoutInflater inflater = controller.setup().get().getLayoutInflater();
        for (Class<?> binding : bindings) {
            // The null receiver works because inflate is static. A missing method throws
            // NoSuchMethodException, and an inflation error arrives wrapped in
            // InvocationTargetException; either one fails the test.
            ViewBinding bound = (ViewBinding) binding
                    .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            // The class name given as the message tells which binding failed.
            assertNotNull(binding.getSimpleName(), bound.getRoot());
        }
    }
}
