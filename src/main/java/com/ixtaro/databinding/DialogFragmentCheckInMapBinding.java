/*
 * Builds typed references to the check-in map dialog's button, flying-coin image, map container
 * and notification layout. inflate creates the tree from dialog_fragment_check_in_map and
 * optionally attaches it. bind then checks the four ids in order and throws a NullPointerException
 * naming the first missing one.
 */
package com.ixtaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtaro.R;

/**
 * Typed handles to the views of dialog_fragment_check_in_map.
 */
public final class DialogFragmentCheckInMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCheckIn;

  @NonNull
  public final ImageView flyingCoin;

  /**
   * Declared as FrameLayout, so the view with id map must be one or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout map;

  @NonNull
  public final RelativeLayout rlNotification;

  private DialogFragmentCheckInMapBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btCheckIn,
      @NonNull ImageView flyingCoin,
      @NonNull FrameLayout map,
      @NonNull RelativeLayout rlNotification) {
    this.rootView = rootView;
    this.btCheckIn = btCheckIn;
    this.flyingCoin = flyingCoin;
    this.map = map;
    this.rlNotification = rlNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCheckInMapBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCheckInMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than the inflater, so bind always gets the
    // inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_check_in_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCheckInMapBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control jumps past the constructor with id set to the failing id.
    missingId: {
      id = R.id.btCheckIn;
      Button btCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btCheckIn == null) {
        break missingId;
      }

      id = R.id.flyingCoin;
      ImageView flyingCoin = ViewBindings.findChildViewById(rootView, id);
      if (flyingCoin == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a RelativeLayout.
      return new DialogFragmentCheckInMapBinding((RelativeLayout) rootView,
          btCheckIn,
          flyingCoin,
          map,
          rlNotification);
    }
    // getResourceName gives the id's name, so the message reads as the missing view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
