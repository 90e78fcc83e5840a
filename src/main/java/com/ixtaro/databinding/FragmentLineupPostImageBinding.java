/*
 * Gives typed access to the views of the fragment_lineup_post_image layout, whose root must be a
 * RelativeLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated tree to bind. Both paths end in bind, which looks up each required child by
 * ID in a fixed order and then hands them all to the private constructor. The object holds only
 * final references, so it keeps pointing at the views it was bound to. The header child is wrapped
 * in its own nested binding rather than kept as a plain view.
 */
package com.ixtaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtaro.R;

public final class FragmentLineupPostImageBinding implements ViewBinding {
  /**
   * This is the view bind received, kept private and exposed only through getRoot so callers get
   * it already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnPostLineup;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final LinearLayout buttonsLayout;

  /**
   * This is a nested binding built from the child with ID header, so its inner views are reached
   * through this object's fields instead of through a plain View.
   */
  @NonNull
  public final UserInfoLayoutBinding header;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivLineupScreenshot;

  @NonNull
  public final ImageView ivPoints;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llCoins;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final LinearLayout llTitleLayout;

  @NonNull
  public final TextView newCoins;

  @NonNull
  public final TextView newPoints;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvImageUpload;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvUploadType;

  @NonNull
  public final LinearLayout uploadView;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. Each field is assigned once here and never changes.
   */
  private FragmentLineupPostImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnPostLineup, @NonNull AppCompatButton buttonCancel,
      @NonNull LinearLayout buttonsLayout, @NonNull UserInfoLayoutBinding header,
      @NonNull ImageView ivCoin, @NonNull AppCompatImageView ivLineupScreenshot,
      @NonNull ImageView ivPoints, @NonNull ImageView ivUserAvatar, @NonNull LinearLayout llCoins,
      @NonNull LinearLayout llPoints, @NonNull LinearLayout llTitleLayout,
      @NonNull TextView newCoins, @NonNull TextView newPoints, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlNotification, @NonNull TextView tvCoins,
      @NonNull TextView tvImageUpload, @NonNull TextView tvPoints, @NonNull TextView tvUploadType,
      @NonNull LinearLayout uploadView) {
    this.rootView = rootView;
    this.btnPostLineup = btnPostLineup;
    this.buttonCancel = buttonCancel;
    this.buttonsLayout = buttonsLayout;
    this.header = header;
    this.ivCoin = ivCoin;
    this.ivLineupScreenshot = ivLineupScreenshot;
    this.ivPoints = ivPoints;
    this.ivUserAvatar = ivUserAvatar;
    this.llCoins = llCoins;
    this.llPoints = llPoints;
    this.llTitleLayout = llTitleLayout;
    this.newCoins = newCoins;
    this.newPoints = newPoints;
    this.progressBar = progressBar;
    this.rlNotification = rlNotification;
    this.tvCoins = tvCoins;
    this.tvImageUpload = tvImageUpload;
    this.tvPoints = tvPoints;
    this.tvUploadType = tvUploadType;
    this.uploadView = uploadView;
  }

  /**
   * This satisfies ViewBinding with a narrowed return type, so no cast is needed to use the root
   * as a RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates with no parent and no attachment, so the inflater has no parent from which to
   * build the root's LayoutParams; use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentLineupPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and attachment is done by hand afterwards. A true
   * flag therefore needs a non-null parent, or parent.addView throws a NullPointerException. A
   * parent passed with false still lets the inflater build the root's LayoutParams.
   */
  @NonNull
  public static FragmentLineupPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lineup_post_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This looks up all 20 required children in field order. The root must be a RelativeLayout, but
   * that cast comes only at the end, so a missing child is reported before a wrong root type can
   * surface as a ClassCastException.
   */
  @NonNull
  public static FragmentLineupPostImageBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    // The block label and the String declared after it can both be called missingId because Java
    // keeps labels in a separate namespace from variables.
    missingId: {
      id = R.id.btnPostLineup;
      // findChildViewById is generic, so this assignment casts implicitly. A view with the right
      // ID but a different class throws a ClassCastException here instead of the missing-view
      // error.
      AppCompatButton btnPostLineup = ViewBindings.findChildViewById(rootView, id);
      if (btnPostLineup == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces before
      // ivCoin and the later IDs are checked.
      UserInfoLayoutBinding binding_header = UserInfoLayoutBinding.bind(header);

      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivLineupScreenshot;
      AppCompatImageView ivLineupScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (ivLineupScreenshot == null) {
        break missingId;
      }

      id = R.id.ivPoints;
      ImageView ivPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivPoints == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.llCoins;
      LinearLayout llCoins = ViewBindings.findChildViewById(rootView, id);
      if (llCoins == null) {
        break missingId;
      }

      id = R.id.llPoints;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.llTitleLayout;
      LinearLayout llTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTitleLayout == null) {
        break missingId;
      }

      // Some IDs use underscores, such as new_coins, while the field is newCoins. Search the
      // layout by the ID shown here, not by the field name.
      id = R.id.new_coins;
      TextView newCoins = ViewBindings.findChildViewById(rootView, id);
      if (newCoins == null) {
        break missingId;
      }

      id = R.id.new_points;
      TextView newPoints = ViewBindings.findChildViewById(rootView, id);
      if (newPoints == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvImageUpload;
      TextView tvImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvImageUpload == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvUploadType;
      TextView tvUploadType = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadType == null) {
        break missingId;
      }

      id = R.id.uploadView;
      LinearLayout uploadView = ViewBindings.findChildViewById(rootView, id);
      if (uploadView == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded, and the cast to RelativeLayout is the
      // one check left.
      return new FragmentLineupPostImageBinding((RelativeLayout) rootView, btnPostLineup,
          buttonCancel, buttonsLayout, binding_header, ivCoin, ivLineupScreenshot, ivPoints,
          ivUserAvatar, llCoins, llPoints, llTitleLayout, newCoins, newPoints, progressBar,
          rlNotification, tvCoins, tvImageUpload, tvPoints, tvUploadType, uploadView);
    }
    // id still holds the last ID tried, which is the missing one. For example, the message reads
    // "Missing required view with ID: com.ixtaro:id/btnPostLineup".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException even though nothing was dereferenced, so code that
    // handles a bad layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
