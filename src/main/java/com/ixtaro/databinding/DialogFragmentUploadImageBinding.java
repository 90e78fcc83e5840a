/*
 * Builds typed references to the image-upload dialog: cancel and post buttons, a description
 * field, image views, a progress bar, a notification layout and two texts. inflate creates the
 * tree from dialog_fragment_upload_image and passes the root to bind. bind checks nine ids in
 * order and either returns a binding with all fields set or throws a NullPointerException naming
 * the first id it could not find. The fields are final, so a binding always points at the views it
 * was built with.
 */
package com.ixtaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtaro.R;

/**
 * Typed handles to the views of dialog_fragment_upload_image.
 */
public final class DialogFragmentUploadImageBinding implements ViewBinding {
  /**
   * Root view, cast to RelativeLayout in bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btPost;

  /**
   * Declared as EditText, so the view with id etUserImageDescription must be one or bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText etUserImageDescription;

  @NonNull
  public final ImageView imageShow;

  @NonNull
  public final ImageView ivClose;

  /**
   * Required like every other field, so a layout without progressBar cannot be bound.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TextView tvPrizeTerm;

  @NonNull
  public final TextView tvTitle;

  private DialogFragmentUploadImageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btCancel,
      @NonNull Button btPost,
      @NonNull EditText etUserImageDescription,
      @NonNull ImageView imageShow,
      @NonNull ImageView ivClose,
      @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlNotification,
      @NonNull TextView tvPrizeTerm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btPost = btPost;
    this.etUserImageDescription = etUserImageDescription;
    this.imageShow = imageShow;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.rlNotification = rlNotification;
    this.tvPrizeTerm = tvPrizeTerm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so attachToParent is false and addView is never called.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root instead of the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.dialog_fragment_upload_image, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentUploadImageBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id first, so a break always leaves the id of the missing view.
    missingId: {
      id = R.id.btCancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btPost;
      Button btPost = ViewBindings.findChildViewById(rootView, id);
      if (btPost == null) {
        break missingId;
      }

      id = R.id.etUserImageDescription;
      EditText etUserImageDescription = ViewBindings.findChildViewById(rootView, id);
      if (etUserImageDescription == null) {
        break missingId;
      }

      id = R.id.imageShow;
      ImageView imageShow = ViewBindings.findChildViewById(rootView, id);
      if (imageShow == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.tvPrizeTerm;
      TextView tvPrizeTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeTerm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views.
      return new DialogFragmentUploadImageBinding((RelativeLayout) rootView,
          btCancel,
          btPost,
          etUserImageDescription,
          imageShow,
          ivClose,
          progressBar,
          rlNotification,
          tvPrizeTerm,
          tvTitle);
    }
    // For example, if only tvTitle is missing, the eight earlier checks pass and the message names
    // tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
