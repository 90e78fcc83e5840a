/*
 * Builds typed references to the avatar reward dialog's views: a done button, a small avatar
 * image, the rlCoins and rlPoints layouts and their texts. inflate creates the tree from
 * avatar_reward_dialog, adds it to the parent only when asked, and passes it to bind. bind finds
 * the eleven required children one by one in the order of its checks, and the first missing one
 * ends the search with a NullPointerException that names it. Otherwise every field is set once and
 * never changes.
 */
package com.ixtaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtaro.R;

/**
 * Typed handles to the views of avatar_reward_dialog.
 */
public final class AvatarRewardDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it typed as LinearLayout, which matches the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAvatarDone;

  @NonNull
  public final ImageView imageAvatarSmall;

  /**
   * Held as RelativeLayout, so the view with id rlCoins must be a RelativeLayout or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlCoins;

  @NonNull
  public final RelativeLayout rlPoints;

  @NonNull
  public final TextView tvAvatarReward;

  @NonNull
  public final TextView tvAvatarRewardHeader;

  @NonNull
  public final TextView tvAvatarRewardSub;

  @NonNull
  public final TextView tvGeneralCoins;

  @NonNull
  public final TextView tvGeneralCoinsStatic;

  @NonNull
  public final TextView tvGeneralPoints;

  @NonNull
  public final TextView tvPointsAmount;

  private AvatarRewardDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAvatarDone,
      @NonNull ImageView imageAvatarSmall,
      @NonNull RelativeLayout rlCoins,
      @NonNull RelativeLayout rlPoints,
      @NonNull TextView tvAvatarReward,
      @NonNull TextView tvAvatarRewardHeader,
      @NonNull TextView tvAvatarRewardSub,
      @NonNull TextView tvGeneralCoins,
      @NonNull TextView tvGeneralCoinsStatic,
      @NonNull TextView tvGeneralPoints,
      @NonNull TextView tvPointsAmount) {
    this.rootView = rootView;
    this.btnAvatarDone = btnAvatarDone;
    this.imageAvatarSmall = imageAvatarSmall;
    this.rlCoins = rlCoins;
    this.rlPoints = rlPoints;
    this.tvAvatarReward = tvAvatarReward;
    this.tvAvatarRewardHeader = tvAvatarRewardHeader;
    this.tvAvatarRewardSub = tvAvatarRewardSub;
    this.tvGeneralCoins = tvGeneralCoins;
    this.tvGeneralCoinsStatic = tvGeneralCoinsStatic;
    this.tvGeneralPoints = tvGeneralPoints;
    this.tvPointsAmount = tvPointsAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, this form never reaches the addView call that needs a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. The parent, if any, still shapes the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.avatar_reward_dialog, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarRewardDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on a break, it names the view that was
    // missing.
    missingId: {
      // Checks run in this order, so when several views are missing only the earliest absent one
      // is reported.
      id = R.id.btnAvatarDone;
      Button btnAvatarDone = ViewBindings.findChildViewById(rootView, id);
      if (btnAvatarDone == null) {
        break missingId;
      }

      id = R.id.imageAvatarSmall;
      ImageView imageAvatarSmall = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarSmall == null) {
        break missingId;
      }

      id = R.id.rlCoins;
      RelativeLayout rlCoins = ViewBindings.findChildViewById(rootView, id);
      if (rlCoins == null) {
        break missingId;
      }

      id = R.id.rlPoints;
      RelativeLayout rlPoints = ViewBindings.findChildViewById(rootView, id);
      if (rlPoints == null) {
        break missingId;
      }

      id = R.id.tvAvatarReward;
      TextView tvAvatarReward = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarReward == null) {
        break missingId;
      }

      id = R.id.tvAvatarRewardHeader;
      TextView tvAvatarRewardHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarRewardHeader == null) {
        break missingId;
      }

      id = R.id.tvAvatarRewardSub;
      TextView tvAvatarRewardSub = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarRewardSub == null) {
        break missingId;
      }

      id = R.id.tvGeneralCoins;
      TextView tvGeneralCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralCoins == null) {
        break missingId;
      }

      id = R.id.tvGeneralCoinsStatic;
      TextView tvGeneralCoinsStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralCoinsStatic == null) {
        break missingId;
      }

      id = R.id.tvGeneralPoints;
      TextView tvGeneralPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsAmount;
      TextView tvPointsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsAmount == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so no field is ever null.
      return new AvatarRewardDialogBinding((LinearLayout) rootView,
          btnAvatarDone,
          imageAvatarSmall,
          rlCoins,
          rlPoints,
          tvAvatarReward,
          tvAvatarRewardHeader,
          tvAvatarRewardSub,
          tvGeneralCoins,
          tvGeneralCoinsStatic,
          tvGeneralPoints,
          tvPointsAmount);
    }
    // Builds the message from the id's name in package:type/entry form; for example, a missing
    // tvPointsAmount is named after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
