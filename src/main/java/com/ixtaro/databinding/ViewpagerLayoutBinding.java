/*
 * Binds the viewpager_layout tree, a RelativeLayout root with a header text, an image and a sub
 * text, into typed fields. inflate creates the tree and passes it to bind, which finds the three
 * children in order and throws naming the first absent id.
 */
package com.ixtaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtaro.R;

public final class ViewpagerLayoutBinding implements ViewBinding {
  /**
   * Exposed via getRoot. bind casts the given view to RelativeLayout, so this binding fits only
   * layouts whose root is a RelativeLayout; any other root throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subTxt;

  private ViewpagerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView headerTxt,
      @NonNull ImageView image, @NonNull TextView subTxt) {
    this.rootView = rootView;
    this.headerTxt = headerTxt;
    this.image = image;
    this.subTxt = subTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached and carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. Attaching is
    // done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.viewpager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.headerTxt;
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subTxt;
      TextView subTxt = ViewBindings.findChildViewById(rootView, id);
      if (subTxt == null) {
        break missingId;
      }

      return new ViewpagerLayoutBinding((RelativeLayout) rootView, headerTxt, image, subTxt);
    }
    // With headerTxt present but image and subTxt both missing, the break happens at image, so the
    // message names image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
