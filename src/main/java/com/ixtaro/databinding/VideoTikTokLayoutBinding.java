/*
 * Wraps the inflated video_tik_tok_layout tree and exposes its child views as typed final fields,
 * so callers do not need repeated lookups. Both inflate overloads lead into bind. bind resolves
 * every required child once, stops at the first absent id, and passes the results to the private
 * constructor. Instances therefore only exist with every field set. The userInteraction field is
 * itself a binding built over an included sub-layout rather than a plain view.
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

public final class VideoTikTokLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the passed view to LinearLayout, so
   * a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View circleView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llApprove;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvApprove;

  @NonNull
  public final ImageView userIcon;

  /**
   * Holds a nested binding rather than a View. bind finds the included layout's root by id and
   * passes it to that binding's bind.
   */
  @NonNull
  public final UserInteractionLayoutAlternateBinding userInteraction;

  @NonNull
  public final TextView userName;

  private VideoTikTokLayoutBinding(@NonNull LinearLayout rootView, @NonNull View circleView,
      @NonNull TextView desc, @NonNull ImageView image, @NonNull LinearLayout llApprove,
      @NonNull ImageView playIcon, @NonNull RelativeLayout relative, @NonNull TextView tvApprove,
      @NonNull ImageView userIcon, @NonNull UserInteractionLayoutAlternateBinding userInteraction,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.desc = desc;
    this.image = image;
    this.llApprove = llApprove;
    this.playIcon = playIcon;
    this.relative = relative;
    this.tvApprove = tvApprove;
    this.userIcon = userIcon;
    this.userInteraction = userInteraction;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoTikTokLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTikTokLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // suited to the parent without adding the view. The add happens separately below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.video_tik_tok_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTikTokLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.circle_view;
      View circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.llApprove;
      LinearLayout llApprove = ViewBindings.findChildViewById(rootView, id);
      if (llApprove == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tvApprove;
      TextView tvApprove = ViewBindings.findChildViewById(rootView, id);
      if (tvApprove == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userInteraction;
      View userInteraction = ViewBindings.findChildViewById(rootView, id);
      if (userInteraction == null) {
        break missingId;
      }
      // Runs only after the included view was found, so the nested bind never receives null. Any
      // exception it raises propagates out of this bind.
      UserInteractionLayoutAlternateBinding binding_userInteraction = UserInteractionLayoutAlternateBinding.bind(userInteraction);

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new VideoTikTokLayoutBinding((LinearLayout) rootView, circleView, desc, image,
          llApprove, playIcon, relative, tvApprove, userIcon, binding_userInteraction, userName);
    }
    // id still holds the last id assigned before the break, so it names the first missing view in
    // lookup order. For example, if desc and image are both absent, the break happens at desc and
    // the message names desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
