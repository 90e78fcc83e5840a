/*
 * Binds the welcome_dialog layout, a LinearLayout root with a done button and a message text, into
 * typed fields. inflate builds the tree and passes it to bind, which finds both children and
 * throws naming the first one that is absent.
 */
package com.ixtaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtaro.R;

public final class WelcomeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so a view of another class under button_done fails with ClassCastException
   * when bind assigns it.
   */
  @NonNull
  public final Button buttonDone;

  @NonNull
  public final TextView tvMessage;

  private WelcomeDialogBinding(@NonNull LinearLayout rootView, @NonNull Button buttonDone,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. addView below attaches and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.welcome_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeDialogBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_done;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new WelcomeDialogBinding((LinearLayout) rootView, buttonDone, tvMessage);
    }
    // If button_done is missing, the break happens before tvMessage is checked, so only
    // button_done is reported even when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
