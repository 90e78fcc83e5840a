/*
 * Binds the viewpager_tutorial_layout tree into typed fields. It uses the same child ids as the
 * viewpager layout binding, but its root is a LinearLayout. inflate builds the tree and hands it
 * to bind, which resolves the children in order and throws on the first absent one.
 */
package com.ixtaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtaro.R;

public final class ViewpagerTutorialLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind casts the incoming view to LinearLayout, so passing a root of
   * any other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subTxt;

  private ViewpagerTutorialLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerTxt, @NonNull ImageView image, @NonNull TextView subTxt) {
    this.rootView = rootView;
    this.headerTxt = headerTxt;
    this.image = image;
    this.subTxt = subTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerTutorialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller gets a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerTutorialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only shapes the layout params. addView below attaches
    // the root and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.viewpager_tutorial_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerTutorialLayoutBinding bind(@NonNull View rootView) {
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

      return new ViewpagerTutorialLayoutBinding((LinearLayout) rootView, headerTxt, image, subTxt);
    }
    // id names the first missing view. If only subTxt is missing, both earlier lookups succeed and
    // the message names subTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
