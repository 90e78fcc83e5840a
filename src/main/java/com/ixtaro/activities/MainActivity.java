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

import com.bumptech.glide.Glide;
import com.esportsfeatures.network.maindata.menu.Header;
import com.esportsfeatures.network.onrequest.UserInfo;
import com.esportsfeatures.util.Constants;
import com.ixtaro.R;
import com.ixtaro.dialogs.AvatarRewardDialog;
import com.ixtaro.settings.AppConstants;
import com.ixtaro.settings.AppUtil;
import com.ixtaro.settings.MyApplication;
import com.loginmodule.settings.Settings;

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
        ivUserAvatar.post(() -> ivUserAvatar.getLocationOnScreen((int[]) MyApplication.getInstance().get(Constants.avatarLocation)));

        ivUserAvatar.setOnClickListener(view -> userProfileClick());
        tvSponsor.setText(AppUtil.getTerm("sponsor"));
        tvSponsor.setOnClickListener(view -> userAddSponsorClick());
        updateHeaderCoinsAndIcon("main");
        buildMenu();
    }

    /** Each entry opens one of the app's screens. */
    private void buildMenu() {
        // Home

        // Games

        // Check-in

        // Teams

        // Gallery

    }

    private void addMenuEntry(String term, View.OnClickListener onClickListener) {
        Button button = new Button(this);
        button.setText(AppUtil.getTerm(term));
        button.setOnClickListener(onClickListener);
        llMenu.addView(button);
    }

    /** Shows the stored wallet coins and the user's avatar in the header. */
    public void updateHeaderCoinsAndIcon(String screen) {
        Object walletCoins = MyApplication.getInstance().get("walletCoins");
        tvWalletCoins.setText(walletCoins == null ? "0" : String.valueOf(walletCoins));
        Glide.with(this)
                .load(Settings.getUserAvatarImageUrl(this))
                .placeholder(R.drawable.avatar_placeholder)
                .error(R.drawable.avatar_placeholder)
                .into(ivUserAvatar);
    }

    /** Keeps the reward and the new wallet of userInfo and shows them in the reward dialog. */
    public void showDailyReward(UserInfo userInfo) {
        if (userInfo.getRewardCoins() != null) {
            MyApplication.getInstance().set(AppConstants.rewardCoins, userInfo.getRewardCoins().getReward());
        }
        if (userInfo.getRewardPoints() != null) {
            MyApplication.getInstance().set(AppConstants.rewardPoints, userInfo.getRewardPoints().getReward());
        }
        if (userInfo.getWalletCoins() != null) {
            MyApplication.getInstance().set("walletCoins", userInfo.getWalletCoins().getWalletCoins());
        }
        new AvatarRewardDialog(this).showDialog();
        updateHeaderCoinsAndIcon("reward");
    }

    public void userProfileClick() {
    }

    /** Opens the sponsor link of the main data's header. */
    public void userAddSponsorClick() {
        Header header = (Header) MyApplication.getInstance().get("mainHeader");
        if (header != null && !header.getSponsorUrl().equals("")) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(header.getSponsorUrl())));
        }
    }
}
