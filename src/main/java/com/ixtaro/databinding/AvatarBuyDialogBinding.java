/*
 * Builds typed references to the avatar purchase dialog's views. inflate creates the view tree,
 * attaches it only if asked, and hands it to bind. bind looks up each required child by id in a
 * fixed order. It either returns a binding with every field set or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.ixtaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtaro.R;

/**
 * Typed handles to the views of avatar_buy_dialog.
 */
public final class AvatarBuyDialogBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts it to LinearLayout, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView costAmount;

  @NonNull
  public final TextView costText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView walletAmount;

  @NonNull
  public final TextView walletText;

  private AvatarBuyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancel,
      @NonNull TextView costAmount,
      @NonNull TextView costText,
      @NonNull ImageView image,
      @NonNull Button save,
      @NonNull TextView walletAmount,
      @NonNull TextView walletText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.costAmount = costAmount;
    this.costText = costText;
    this.image = image;
    this.save = save;
    this.walletAmount = walletAmount;
    this.walletText = walletText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarBuyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for the root, and
    // addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarBuyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the parent only supplies layout parameters.
    // Attaching happens below through addView, and passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.avatar_buy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarBuyDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id,
    // which skips the constructor call.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.costAmount;
      TextView costAmount = ViewBindings.findChildViewById(rootView, id);
      if (costAmount == null) {
        break missingId;
      }

      id = R.id.costText;
      TextView costText = ViewBindings.findChildViewById(rootView, id);
      if (costText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.walletAmount;
      TextView walletAmount = ViewBindings.findChildViewById(rootView, id);
      if (walletAmount == null) {
        break missingId;
      }

      id = R.id.walletText;
      TextView walletText = ViewBindings.findChildViewById(rootView, id);
      if (walletText == null) {
        break missingId;
      }

      return new AvatarBuyDialogBinding((LinearLayout) rootView,
          cancel,
          costAmount,
          costText,
          image,
          save,
          walletAmount,
          walletText);
    }
    // getResourceName turns the numeric id into its resource name, so the error names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
