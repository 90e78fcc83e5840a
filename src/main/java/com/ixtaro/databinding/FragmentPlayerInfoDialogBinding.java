/*
 * Wraps a view inflated from the fragment_player_info_dialog layout and holds typed references to
 * eleven of its child views, so callers do not look them up one by one. Callers either use an
 * inflate method, which inflates the layout and then hands the root to bind, or call bind directly
 * on a view already inflated from that layout. bind looks up every id in a fixed order and throws
 * on the first one it cannot find, so a binding object exists only when all eleven references are
 * non-null. Every field is final and set once in the private constructor.
 */
package com.ixtaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtaro.R;

public final class FragmentPlayerInfoDialogBinding implements ViewBinding {
  /**
   * Layout root as cast by bind; it stays private and is reached only through getRoot, which
   * returns it with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout detailsHolder;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView lastName;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final RelativeLayout rlNameNumberLayout;

  @NonNull
  public final RelativeLayout rlPosition;

  @NonNull
  public final TextView tvPosition;

  private FragmentPlayerInfoDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout detailsHolder, @NonNull ImageView image,
      @NonNull ImageView imageBackground, @NonNull ImageView ivBack, @NonNull TextView lastName,
      @NonNull LinearLayout llUserInfo, @NonNull TextView number, @NonNull TextView playerName,
      @NonNull RelativeLayout rlNameNumberLayout, @NonNull RelativeLayout rlPosition,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.detailsHolder = detailsHolder;
    this.image = image;
    this.imageBackground = imageBackground;
    this.ivBack = ivBack;
    this.lastName = lastName;
    this.llUserInfo = llUserInfo;
    this.number = number;
    this.playerName = playerName;
    this.rlNameNumberLayout = rlNameNumberLayout;
    this.rlPosition = rlPosition;
    this.tvPosition = tvPosition;
  }

  /**
   * Returns the exact view the binding was built on, so adding it to a container or returning it
   * from a fragment shows the views the fields point to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and attachToParent false, so the root gets no layout params from any
   * container.
   */
  @NonNull
  public static FragmentPlayerInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself rather than
    // parent; parent is still passed so the root's layout params are built for that container
    // type.
    View root = inflater.inflate(R.layout.fragment_player_info_dialog, parent, false);
    // Attaching is done by hand afterwards; with attachToParent true the caller must pass a
    // non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: the ids are searched beneath it, and it is cast to
   * RelativeLayout at the end.
   */
  @NonNull
  public static FragmentPlayerInfoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out with id still set to the id just tried, skipping all later
    // lookups; for example, if details_holder and image are found but imageBackground is not, id
    // is R.id.imageBackground at the break.
    missingId: {
      id = R.id.details_holder;
      LinearLayout detailsHolder = ViewBindings.findChildViewById(rootView, id);
      if (detailsHolder == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageBackground;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextView lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.rlNameNumberLayout;
      RelativeLayout rlNameNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlNameNumberLayout == null) {
        break missingId;
      }

      id = R.id.rlPosition;
      RelativeLayout rlPosition = ViewBindings.findChildViewById(rootView, id);
      if (rlPosition == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentPlayerInfoDialogBinding((RelativeLayout) rootView, detailsHolder, image,
          imageBackground, ivBack, lastName, llUserInfo, number, playerName, rlNameNumberLayout,
          rlPosition, tvPosition);
    }
    // Turns the numeric id into its full resource name (package:type/entry, ending in
    // id/imageBackground in the example above), so the message names the view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
