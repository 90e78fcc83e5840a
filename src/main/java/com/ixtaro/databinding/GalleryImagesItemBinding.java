/*
 * Builds the binding for gallery_images_item, a LinearLayout root with two ImageViews, two
 * LinearLayouts, three TextViews, two untyped Views and one included layout. Both inflate
 * overloads route to bind. bind finds each child by id in field order, binds the include through
 * UserInteractionLayoutBinding.bind, and only then calls the private constructor. An instance
 * therefore always holds every view; otherwise bind throws and reports the first id it could not
 * find.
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

/**
 * Typed handles to the views of gallery_images_item.
 */
public final class GalleryImagesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivGalleryPicture;

  /**
   * Typed as View, so the layout may use any view class under this id without breaking the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvWaitingForPictureApprove;

  /**
   * A nested binding built from the view with id userInteraction, not that view itself.
   */
  @NonNull
  public final UserInteractionLayoutBinding userInteraction;

  @NonNull
  public final View viewForApprove;

  /**
   * Private. bind is the only caller and passes the nested binding in place of the raw include
   * view.
   */
  private GalleryImagesItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar,
      @NonNull ImageView ivGalleryPicture,
      @NonNull View line,
      @NonNull LinearLayout llAvatar,
      @NonNull LinearLayout llUser,
      @NonNull TextView tvDescription,
      @NonNull TextView tvNickname,
      @NonNull TextView tvWaitingForPictureApprove,
      @NonNull UserInteractionLayoutBinding userInteraction,
      @NonNull View viewForApprove) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGalleryPicture = ivGalleryPicture;
    this.line = line;
    this.llAvatar = llAvatar;
    this.llUser = llUser;
    this.tvDescription = tvDescription;
    this.tvNickname = tvNickname;
    this.tvWaitingForPictureApprove = tvWaitingForPictureApprove;
    this.userInteraction = userInteraction;
    this.viewForApprove = viewForApprove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryImagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryImagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the item root itself, and attaching afterwards with addView
    // gives the same tree. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.gallery_images_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryImagesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error. With ivAvatar present and ivGalleryPicture absent, the
      // break leaves id as R.id.ivGalleryPicture and that name is reported.
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivGalleryPicture;
      ImageView ivGalleryPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryPicture == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llAvatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvWaitingForPictureApprove;
      TextView tvWaitingForPictureApprove = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingForPictureApprove == null) {
        break missingId;
      }

      id = R.id.userInteraction;
      // Only the include's root is looked up here. Views inside it are resolved by the nested bind
      // on the next step.
      View userInteraction = ViewBindings.findChildViewById(rootView, id);
      if (userInteraction == null) {
        break missingId;
      }
      // Called before viewForApprove is checked, so a failure inside the include surfaces ahead of
      // a missing viewForApprove.
      UserInteractionLayoutBinding binding_userInteraction = UserInteractionLayoutBinding.bind(userInteraction);

      id = R.id.viewForApprove;
      View viewForApprove = ViewBindings.findChildViewById(rootView, id);
      if (viewForApprove == null) {
        break missingId;
      }

      return new GalleryImagesItemBinding((LinearLayout) rootView,
          ivAvatar,
          ivGalleryPicture,
          line,
          llAvatar,
          llUser,
          tvDescription,
          tvNickname,
          tvWaitingForPictureApprove,
          binding_userInteraction,
          viewForApprove);
    }
    // Only reached through a break, where id still holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
