/*
 * Turns the user_info_layout root into a binding with ivBack and two untyped Views, resolving each
 * by id in bind. Both inflate overloads end in bind, and FragmentTeamsDialogBinding.bind also
 * calls it on the view it finds by the header id.
 */
package com.ixtaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtaro.R;

/**
 * Holds typed references to the views of the user_info_layout layout, the screen header that
 * other layouts include with the id header. Once built, every field is non-null.
 */
public final class UserInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as View, so the layout may place any view class under this id.
   */
  @NonNull
  public final View vAvatar;

  @NonNull
  public final View vSponsor;

  private UserInfoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull View vAvatar, @NonNull View vSponsor) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.vAvatar = vAvatar;
    this.vSponsor = vSponsor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails with NullPointerException at addView. Without
   * attaching, the parent only supplies layout parameters.
   */
  @NonNull
  public static UserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.user_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is the included header itself, so it must be a RelativeLayout or the cast throws
   * ClassCastException.
   */
  @NonNull
  public static UserInfoLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Lookups go ivBack, vAvatar, vSponsor. If ivBack is present but vAvatar is not, id holds
      // R.id.vAvatar when the break lands below.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.vAvatar;
      View vAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vAvatar == null) {
        break missingId;
      }

      id = R.id.vSponsor;
      View vSponsor = ViewBindings.findChildViewById(rootView, id);
      if (vSponsor == null) {
        break missingId;
      }

      return new UserInfoLayoutBinding((RelativeLayout) rootView, ivBack, vAvatar, vSponsor);
    }
    // getResourceName turns the stored id into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
