/*
 * Binds the view_video_controller layout, a RelativeLayout root holding eight image views, two
 * seek bar widgets of app-defined types and a linear layout. bind looks up each child by id in a
 * fixed order. It stops at the first absent one and throws with its resource name; otherwise it
 * builds the binding with every field set. The inflate overloads only create the view tree and
 * delegate to bind, so all three entry points share the same validation.
 */
package com.ixtaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtaro.R;
import com.ixtaro.fragments.videos.seekbar.CrystalRangeSeekbar;
import com.ixtaro.fragments.videos.seekbar.CrystalSeekbar;

public final class ViewVideoControllerBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as RelativeLayout. Because bind casts to that type, the
   * layout's top element must be a RelativeLayout or binding throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageEight;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageSeven;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  /**
   * Declared as the concrete app seekbar classes, so the generic lookup result is cast to these
   * types on assignment. A view of another class under the same id fails with ClassCastException
   * there.
   */
  @NonNull
  public final CrystalRangeSeekbar rangeSeekBar;

  @NonNull
  public final CrystalSeekbar seekbarController;

  @NonNull
  public final LinearLayout viewImage;

  private ViewVideoControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageEight, @NonNull ImageView imageFive, @NonNull ImageView imageFour,
      @NonNull ImageView imageOne, @NonNull ImageView imageSeven, @NonNull ImageView imageSix,
      @NonNull ImageView imageThree, @NonNull ImageView imageTwo,
      @NonNull CrystalRangeSeekbar rangeSeekBar, @NonNull CrystalSeekbar seekbarController,
      @NonNull LinearLayout viewImage) {
    this.rootView = rootView;
    this.imageEight = imageEight;
    this.imageFive = imageFive;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageSeven = imageSeven;
    this.imageSix = imageSix;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.rangeSeekBar = rangeSeekBar;
    this.seekbarController = seekbarController;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root unattached and without layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout params. The
    // explicit addView below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_video_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoControllerBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Lookups go in alphabetical order of resource name, from image_eight and image_five through
      // to view_image, not in visual order. That order decides which missing id gets reported.
      id = R.id.image_eight;
      ImageView imageEight = ViewBindings.findChildViewById(rootView, id);
      if (imageEight == null) {
        break missingId;
      }

      id = R.id.image_five;
      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.image_four;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.image_one;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_seven;
      ImageView imageSeven = ViewBindings.findChildViewById(rootView, id);
      if (imageSeven == null) {
        break missingId;
      }

      id = R.id.image_six;
      ImageView imageSix = ViewBindings.findChildViewById(rootView, id);
      if (imageSix == null) {
        break missingId;
      }

      id = R.id.image_three;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.image_two;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.range_seek_bar;
      CrystalRangeSeekbar rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = R.id.seekbar_controller;
      CrystalSeekbar seekbarController = ViewBindings.findChildViewById(rootView, id);
      if (seekbarController == null) {
        break missingId;
      }

      id = R.id.view_image;
      LinearLayout viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      return new ViewVideoControllerBinding((RelativeLayout) rootView, imageEight, imageFive,
          imageFour, imageOne, imageSeven, imageSix, imageThree, imageTwo, rangeSeekBar,
          seekbarController, viewImage);
    }
    // Reached only through a break, so id names the first missing view. For example, with
    // image_four and view_image both gone, the exception names image_four.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
