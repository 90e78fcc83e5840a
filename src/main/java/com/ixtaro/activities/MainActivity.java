/*
 * Builds the main screen: a header with avatar, wallet coins and sponsor link, a menu of buttons
 * and a container, fragment_main, that shows one screen at a time. onCreate saves the display
 * width and the avatar's screen position in the app-wide store, fills the header from stored
 * values and builds the menu from fixed entries plus one per team menu index found in the stored
 * club teams. Other screens call updateHeaderCoinsAndIcon and showDailyReward to refresh the
 * header after coins change.
 */
package com.ixtaro.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.esportsfeatures.network.maindata.clubteams.ClubTeams;
import com.esportsfeatures.network.maindata.clubteams.TeamCategories;
import com.esportsfeatures.network.maindata.menu.Header;
import com.esportsfeatures.network.onrequest.UserInfo;
import com.esportsfeatures.util.Constants;
import com.ixtaro.R;
import com.ixtaro.dialogs.AvatarRewardDialog;
import com.ixtaro.fragments.MoreFragment;
import com.ixtaro.fragments.checkin.CheckInEntryDialogFragment;
import com.ixtaro.fragments.avatars.MaleFemaleFragment;
import com.ixtaro.fragments.clubteams.TeamsDialogFragment;
import com.ixtaro.fragments.home.HomeFragment;
import com.ixtaro.fragments.imagegallery.GalleryFragment;
import com.ixtaro.settings.AppConstants;
import com.ixtaro.settings.AppUtil;
import com.ixtaro.settings.MyApplication;
import com.loginmodule.settings.Settings;

import java.util.LinkedHashSet;

/**
 * The main screen: a header with the user's avatar, wallet coins and the sponsor link, a menu of
 * the app's screens and the container fragment_main in which they open.
 */
public class MainActivity extends AppCompatActivity {

    private ImageView ivUserAvatar;
    private TextView tvWalletCoins, tvSponsor;
    private LinearLayout llMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ivUserAvatar = findViewById(R.id.ivUserAvatar);
        tvWalletCoins = findViewById(R.id.tvWalletCoins);
        tvSponsor = findViewById(R.id.tvSponsor);
        llMenu = findViewById(R.id.llMenu);

        MyApplication.getInstance().set(Constants.screenWidth, getResources().getDisplayMetrics().widthPixels);
        // The coin animations fly to the header avatar.
        MyApplication.getInstance().set(Constants.avatarLocation, new int[2]);
        // post runs after the first layout, when the avatar has a real position; until then the
        // stored array reads {0, 0}. The location is written into that same stored array, so
        // anyone who already fetched it sees the update.
        ivUserAvatar.post(() -> ivUserAvatar.getLocationOnScreen((int[]) MyApplication.getInstance().get(Constants.avatarLocation)));

        ivUserAvatar.setOnClickListener(view -> userProfileClick());
        tvSponsor.setText(AppUtil.getTerm("sponsor"));
        tvSponsor.setOnClickListener(view -> userAddSponsorClick());
        updateHeaderCoinsAndIcon("main");
        buildMenu();
        // On recreation the fragment manager restores the shown fragment itself; opening
        // HomeFragment again would replace it.
        if (savedInstanceState == null) {
            openScreen(new HomeFragment());
        }
    }

    /** Each entry opens one of the app's screens. */
    private void buildMenu() {
        // Home
        addMenuEntry("menu_home", view -> openScreen(new HomeFragment()));

        // Games
        addMenuEntry("menu_games", view -> openScreen(new MoreFragment()));

        // Check-in
        addMenuEntry("checkin_btn", view -> CheckInEntryDialogFragment
                .newInstance(sportEventId -> updateHeaderCoinsAndIcon("checkin"))
                .show(getSupportFragmentManager(), "checkin"));

        // Teams
        ClubTeams clubTeams = (ClubTeams) MyApplication.getInstance().get("clubTeams");
        // A LinkedHashSet drops repeated indexes and keeps first-seen order: categories with
        // indexes "1", "2", "1" give two entries, teams_menu_1 then teams_menu_2. With no club
        // teams stored, no team entry is added.
        LinkedHashSet<String> teamsMenuIndexes = new LinkedHashSet<>();
        if (clubTeams != null) {
            for (TeamCategories teamCategories : clubTeams.getTeamCategories()) {
                teamsMenuIndexes.add(teamCategories.getMenu_index());
            }
        }
        for (String menuIndex : teamsMenuIndexes) {
            // Each lambda captures its own menuIndex, passed to the dialog as screenId.
            addMenuEntry("teams_menu_" + menuIndex, view -> {
                TeamsDialogFragment teamsDialogFragment = TeamsDialogFragment.newInstance();
                Bundle arguments = new Bundle();
                arguments.putString("screenId", menuIndex);
                teamsDialogFragment.setArguments(arguments);
                teamsDialogFragment.show(getSupportFragmentManager(), "teams");
            });
        }

        // Gallery
        addMenuEntry("gallery_menu", view -> openScreen(new GalleryFragment()));
    }

    private void openScreen(Fragment fragment) {
        // Replacing without the back stack means Back does not return to the previous screen.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_main, fragment).commit();
    }

    private void addMenuEntry(String term, View.OnClickListener onClickListener) {
        Button button = new Button(this);
        button.setText(AppUtil.getTerm(term));
        button.setOnClickListener(onClickListener);
        // Buttons are appended, so the menu shows entries in the order buildMenu adds them.
        llMenu.addView(button);
    }

    /** Shows the stored wallet coins and the user's avatar in the header. */
    public void updateHeaderCoinsAndIcon(String screen) {
        tvWalletCoins.setText(String.valueOf(MyApplication.getInstance().get("walletCoins")));
        // The placeholder shows while loading and also replaces a failed load.
        Glide.with(this)
                .load(Settings.getUserAvatarImageUrl(this))
                .placeholder(R.drawable.avatar_placeholder)
                .error(R.drawable.avatar_placeholder)
                .into(ivUserAvatar);
    }

    /** Keeps the reward and the new wallet of userInfo and shows them in the reward dialog. */
    public void showDailyReward(UserInfo userInfo) {
        // The reward and wallet values are stored first, then the dialog is shown and the header
        // refreshed, so the header reads the new walletCoins.
        MyApplication.getInstance().set(AppConstants.rewardCoins, userInfo.getRewardCoins().getReward());
        MyApplication.getInstance().set(AppConstants.rewardPoints, userInfo.getRewardPoints().getReward());
        MyApplication.getInstance().set("walletCoins", userInfo.getWalletCoins().getWalletCoins());
        new AvatarRewardDialog(this).showDialog();
        updateHeaderCoinsAndIcon("reward");
    }

    /**
     * Opens the avatar screen (the user's avatar and the avatar items to wear or buy) for a
     * signed-in user, closing a dialog shown over it.
     */
    public void userProfileClick() {
        // Nothing happens for a user who is not set up and logged in.
        if (!AppUtil.checkIfUserIsConfAndLoggedIn()) {
            return;
        }
        // Every dialog fragment still added is dismissed so the avatar screen is not left beneath
        // it.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismiss();
            }
        }
        // Unlike openScreen, this transaction goes on the back stack, so Back returns to the
        // screen shown before.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_main, new MaleFemaleFragment())
                .addToBackStack(null)
                .commit();
    }

    /** Opens the sponsor link of the main data's header. */
    public void userAddSponsorClick() {
        Header header = (Header) MyApplication.getInstance().get("mainHeader");
        // An empty sponsor URL leaves the click doing nothing; otherwise the system picks an app
        // that can view the URI.
        if (!header.getSponsorUrl().equals("")) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(header.getSponsorUrl())));
        }
    }
}
