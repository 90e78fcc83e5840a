/*
 * Shows a centered dialog announcing an avatar reward with the user's nickname, avatar image and
 * the points and coins earned. showDialog inflates the binding, runs setTerms to fill every text
 * from term lookups, then either replaces the two amount views with the reward values stored in
 * MyApplication or hides the whole reward area when both are "0". Window attributes are applied
 * after show to set the width, centering and entry animation; the Done button and removeDialog
 * both dismiss it.
 */
package com.ixtaro.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.esportsfeatures.util.Constants;
import com.loginmodule.settings.Settings;
import com.ixtaro.R;
import com.ixtaro.databinding.AvatarRewardDialogBinding;
import com.ixtaro.settings.AppConstants;
import com.ixtaro.settings.AppUtil;
import com.ixtaro.settings.MyApplication;

public class AvatarRewardDialog {

    private Context context;

    private Dialog dialog;
    private AvatarRewardDialogBinding binding;


    public AvatarRewardDialog(Context context) {
        this.context = context;
    }

    public void showDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = AvatarRewardDialogBinding.inflate(LayoutInflater.from(dialog.getContext()));
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setTerms();

        // Both values must be the string "0" for the reward views to be hidden; if only one is
        // zero, that zero is still shown.
        if (MyApplication.getInstance().get(AppConstants.rewardPoints).equals("0")
                && MyApplication.getInstance().get(AppConstants.rewardCoins).equals("0")) {

            binding.tvGeneralPoints.setVisibility(View.GONE);
            binding.tvGeneralCoinsStatic.setVisibility(View.GONE);
            binding.rlCoins.setVisibility(View.GONE);
            binding.rlPoints.setVisibility(View.GONE);
            binding.tvPointsAmount.setVisibility(View.GONE);
            binding.tvGeneralCoins.setVisibility(View.GONE);
            binding.tvAvatarRewardSub.setVisibility(View.GONE);

        } else {
            // These overwrite the label texts setTerms placed in the same two views, so setTerms
            // has to run first or the amounts would be replaced by labels.
            binding.tvPointsAmount.setText((String) MyApplication.getInstance().get(AppConstants.rewardPoints));
            binding.tvGeneralCoins.setText((String) MyApplication.getInstance().get(AppConstants.rewardCoins));
        }

        // Loads the user's avatar at 150x150, cropped to a circle and cross-faded over the
        // placeholder; the placeholder also stays if loading fails, and the disk cache keeps the
        // transformed result.
        Glide.with(context)
                .load(Settings.getUserAvatarImageUrl(context))
                .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)))
                .circleCrop()
                .placeholder(R.drawable.avatar_placeholder)
                .error(R.drawable.avatar_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(150, 150)
                .into(binding.imageAvatarSmall);

        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        // Starts from a copy of the window's current attributes so that only the fields set below
        // change.
        wlp.copyFrom(dialog.getWindow().getAttributes());
        wlp.windowAnimations = R.style.EntryDialogAnimation;
        wlp.gravity = Gravity.CENTER;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Width is 80% of the screen width in pixels, so a 1080 px wide screen gives 864 px.
        wlp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
        dialog.show();
        // Set after show, replacing the attributes the window had when it was displayed.
        dialog.getWindow().setAttributes(wlp);

        binding.btnAvatarDone.setOnClickListener(view -> {
            removeDialog();
        });
    }

    public void removeDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Fills every text from terms; the two amount views get label texts here that showDialog then
     * overwrites unless both rewards are zero.
     */
    private void setTerms() {
        binding.tvPointsAmount.setText(AppUtil.getTerm("general_points"));
        binding.tvGeneralCoins.setText(AppUtil.getTerm("general_coins"));
        binding.tvGeneralCoinsStatic.setText(AppUtil.getTerm("games_win_coins"));
        binding.tvGeneralPoints.setText(AppUtil.getTerm("games_win_points"));
        binding.btnAvatarDone.setText(AppUtil.getTerm("avatar_done_btn"));
        binding.tvAvatarReward.setText(Settings.getUserNick(context));
        binding.tvAvatarRewardHeader.setText(AppUtil.getTerm(Constants.avatar_reward_header_txt));
        binding.tvAvatarRewardSub.setText(AppUtil.getTerm("avatar_reward_sub_txt"));
    }
}
