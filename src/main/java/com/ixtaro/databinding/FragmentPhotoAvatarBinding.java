/*
 * Binds the views of the photo avatar layout to typed final fields, so callers can reach each
 * child without calling findViewById themselves. Both inflate overloads build the view tree and
 * pass its root to bind. A caller can also call bind directly on a tree that already exists. bind
 * looks up each child id in a fixed order and calls the private constructor only after every
 * lookup has found a view. A missing id ends binding with a NullPointerException that names that
 * id, so an instance either holds every view or is never made.
 */
package com.ixtaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtaro.R;
import com.ixtaro.fragments.avatars.RoundedCornerLayout;
import com.ixtaro.fragments.avatars.TouchImageView;

public final class FragmentPhotoAvatarBinding implements ViewBinding {
  /**
   * The layout's top view, as handed to bind and returned by getRoot. bind casts it to
   * RelativeLayout, so a layout with any other root class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor. It holds the view that bind found
   * under the matching id inside the tree under rootView.
   */
  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final RoundedCornerLayout cardImage;

  @NonNull
  public final View headerLine;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final TextView headerTxtTitle;

  @NonNull
  public final RelativeLayout imageHolder;

  /**
   * Typed as TouchImageView, so the view under image_show must be that class or a subclass.
   * Otherwise the typed local in bind throws ClassCastException, not the missing-id exception.
   */
  @NonNull
  public final TouchImageView imageShow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEditPhoto;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearPhotos;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final Button save;

  @NonNull
  public final LinearLayout takePhotoLinear;

  @NonNull
  public final ImageView takePhotoLogo;

  @NonNull
  public final TextView takePhotoTxt;

  @NonNull
  public final TextView tvPictureDescription;

  @NonNull
  public final LinearLayout uploadPhotoLinear;

  @NonNull
  public final ImageView uploadPhotoLogo;

  @NonNull
  public final TextView uploadPhotoTxt;

  /**
   * Private, so instances come only from bind, which has already rejected every null. The
   * constructor itself only stores its arguments and checks nothing.
   */
  private FragmentPhotoAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomView, @NonNull Button cancel,
      @NonNull RoundedCornerLayout cardImage, @NonNull View headerLine,
      @NonNull TextView headerTxt, @NonNull TextView headerTxtTitle,
      @NonNull RelativeLayout imageHolder, @NonNull TouchImageView imageShow,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull ImageView ivEditPhoto,
      @NonNull View line, @NonNull LinearLayout linearPhotos, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlNotification, @NonNull Button save,
      @NonNull LinearLayout takePhotoLinear, @NonNull ImageView takePhotoLogo,
      @NonNull TextView takePhotoTxt, @NonNull TextView tvPictureDescription,
      @NonNull LinearLayout uploadPhotoLinear, @NonNull ImageView uploadPhotoLogo,
      @NonNull TextView uploadPhotoTxt) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.cancel = cancel;
    this.cardImage = cardImage;
    this.headerLine = headerLine;
    this.headerTxt = headerTxt;
    this.headerTxtTitle = headerTxtTitle;
    this.imageHolder = imageHolder;
    this.imageShow = imageShow;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivEditPhoto = ivEditPhoto;
    this.line = line;
    this.linearPhotos = linearPhotos;
    this.progressBar = progressBar;
    this.rlNotification = rlNotification;
    this.save = save;
    this.takePhotoLinear = takePhotoLinear;
    this.takePhotoLogo = takePhotoLogo;
    this.takePhotoTxt = takePhotoTxt;
    this.tvPictureDescription = tvPictureDescription;
    this.uploadPhotoLinear = uploadPhotoLinear;
    this.uploadPhotoLogo = uploadPhotoLogo;
    this.uploadPhotoTxt = uploadPhotoTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the object that was passed to bind. After inflate, this is the newly inflated root,
    // whether or not it was attached to a parent.
    return rootView;
  }

  @NonNull
  public static FragmentPhotoAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent. A
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_photo_avatar, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException. The root is added before bind runs, so the lookups work on the
    // attached tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoAvatarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the failing resource id. Reaching the return inside the block skips the throw completely.
    missingId: {
      // id is set before each lookup so the error names the view that was actually missing. If
      // both cancel and save are absent, cancel is checked first and is the only one reported.
      id = R.id.bottom_view;
      RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cardImage;
      RoundedCornerLayout cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.header_line;
      View headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      id = R.id.headerTxt;
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.headerTxtTitle;
      TextView headerTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTxtTitle == null) {
        break missingId;
      }

      id = R.id.image_holder;
      RelativeLayout imageHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.image_show;
      TouchImageView imageShow = ViewBindings.findChildViewById(rootView, id);
      if (imageShow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_edit_photo;
      ImageView ivEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPhoto == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linear_photos;
      LinearLayout linearPhotos = ViewBindings.findChildViewById(rootView, id);
      if (linearPhotos == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.take_photo_linear;
      LinearLayout takePhotoLinear = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoLinear == null) {
        break missingId;
      }

      id = R.id.take_photo_logo;
      ImageView takePhotoLogo = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoLogo == null) {
        break missingId;
      }

      id = R.id.take_photo_txt;
      TextView takePhotoTxt = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoTxt == null) {
        break missingId;
      }

      id = R.id.tv_picture_description;
      TextView tvPictureDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureDescription == null) {
        break missingId;
      }

      id = R.id.upload_photo_linear;
      LinearLayout uploadPhotoLinear = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoLinear == null) {
        break missingId;
      }

      id = R.id.upload_photo_logo;
      ImageView uploadPhotoLogo = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoLogo == null) {
        break missingId;
      }

      id = R.id.upload_photo_txt;
      TextView uploadPhotoTxt = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoTxt == null) {
        break missingId;
      }

      // Every argument after the cast is already known to be non-null. The cast relies on the
      // layout root being a RelativeLayout.
      return new FragmentPhotoAvatarBinding((RelativeLayout) rootView, bottomView, cancel,
          cardImage, headerLine, headerTxt, headerTxtTitle, imageHolder, imageShow, ivBack,
          ivClose, ivEditPhoto, line, linearPhotos, progressBar, rlNotification, save,
          takePhotoLinear, takePhotoLogo, takePhotoTxt, tvPictureDescription, uploadPhotoLinear,
          uploadPhotoLogo, uploadPhotoTxt);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message. If the id has no resource entry, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
