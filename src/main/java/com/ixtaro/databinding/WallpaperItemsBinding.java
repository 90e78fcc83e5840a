/*
 * Binds the wallpaper_items layout, whose root is a CardView, into typed fields for a preview
 * image, lock, coin and download icons, and title, description and cost texts. inflate builds the
 * tree and delegates to bind. bind looks up each child by id, throws with the resource name of the
 * first absent one, and otherwise builds the binding. Unlike the other children, cardViewWallpaper
 * is not searched for; it is the root itself, so that field and getRoot return the same object.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtaro.R;

public final class WallpaperItemsBinding implements ViewBinding {
  /**
   * Same object as cardViewWallpaper. bind casts the root to CardView, so a layout whose root is
   * another type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View blueView;

  @NonNull
  public final RelativeLayout bottom;

  /**
   * Set directly from rootView in bind, with no lookup or null check, so it can never be the
   * reported missing view.
   */
  @NonNull
  public final CardView cardViewWallpaper;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivLockedWallpaper;

  @NonNull
  public final ImageView ivWallpaperPreview;

  @NonNull
  public final TextView tvWallpaperCost;

  @NonNull
  public final TextView tvWallpaperDescription;

  @NonNull
  public final TextView tvWallpaperTitle;

  private WallpaperItemsBinding(@NonNull CardView rootView, @NonNull View blueView,
      @NonNull RelativeLayout bottom, @NonNull CardView cardViewWallpaper, @NonNull ImageView ivCoin,
      @NonNull ImageView ivDownload, @NonNull ImageView ivLockedWallpaper,
      @NonNull ImageView ivWallpaperPreview, @NonNull TextView tvWallpaperCost,
      @NonNull TextView tvWallpaperDescription, @NonNull TextView tvWallpaperTitle) {
    this.rootView = rootView;
    this.blueView = blueView;
    this.bottom = bottom;
    this.cardViewWallpaper = cardViewWallpaper;
    this.ivCoin = ivCoin;
    this.ivDownload = ivDownload;
    this.ivLockedWallpaper = ivLockedWallpaper;
    this.ivWallpaperPreview = ivWallpaperPreview;
    this.tvWallpaperCost = tvWallpaperCost;
    this.tvWallpaperDescription = tvWallpaperDescription;
    this.tvWallpaperTitle = tvWallpaperTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params because attachToRoot is false. addView below does the
    // attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wallpaper_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperItemsBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.blueView;
      View blueView = ViewBindings.findChildViewById(rootView, id);
      if (blueView == null) {
        break missingId;
      }

      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so id is not updated at this step. If ivCoin
      // is missing next, the message still names ivCoin, because id is reassigned before that
      // lookup.
      CardView cardViewWallpaper = (CardView) rootView;

      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivLockedWallpaper;
      ImageView ivLockedWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivLockedWallpaper == null) {
        break missingId;
      }

      id = R.id.ivWallpaperPreview;
      ImageView ivWallpaperPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaperPreview == null) {
        break missingId;
      }

      id = R.id.tvWallpaperCost;
      TextView tvWallpaperCost = ViewBindings.findChildViewById(rootView, id);
      if (tvWallpaperCost == null) {
        break missingId;
      }

      id = R.id.tvWallpaperDescription;
      TextView tvWallpaperDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWallpaperDescription == null) {
        break missingId;
      }

      id = R.id.tvWallpaperTitle;
      TextView tvWallpaperTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWallpaperTitle == null) {
        break missingId;
      }

      return new WallpaperItemsBinding((CardView) rootView, blueView, bottom, cardViewWallpaper,
          ivCoin, ivDownload, ivLockedWallpaper, ivWallpaperPreview, tvWallpaperCost,
          tvWallpaperDescription, tvWallpaperTitle);
    }
    // id names the first missing view. For example, with bottom missing, the break happens before
    // the root cast and the message names bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
