/*
 * Builds typed references to the check-in entry dialog, including two included layouts that get
 * their own bindings. inflate creates the tree from dialog_fragment_check_in_entry and passes it
 * to bind. bind looks up each required id in order. The header and widgetLayout views are found as
 * plain Views and handed to UserInfoLayoutBinding.bind and WidgetGamePregameRowBinding.bind before
 * the next lookup. The first missing id ends the search with a NullPointerException naming it.
 */
package com.ixtaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtaro.R;

/**
 * Typed handles to the views of dialog_fragment_check_in_entry.
 */
public final class DialogFragmentCheckInEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCheckIn;

  /**
   * Binding of the included view with id header, not the view itself; that layout's views are
   * reached through this object.
   */
  @NonNull
  public final UserInfoLayoutBinding header;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TextView tvCheckInCoinsDesc;

  @NonNull
  public final TextView tvCheckInPointsDesc;

  @NonNull
  public final TextView tvCheckInWinDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Binding of the view with id widgetLayout, built by WidgetGamePregameRowBinding.bind.
   */
  @NonNull
  public final WidgetGamePregameRowBinding widgetLayout;

  private DialogFragmentCheckInEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btCheckIn,
      @NonNull UserInfoLayoutBinding header,
      @NonNull RelativeLayout rlNotification,
      @NonNull TextView tvCheckInCoinsDesc,
      @NonNull TextView tvCheckInPointsDesc,
      @NonNull TextView tvCheckInWinDesc,
      @NonNull TextView tvTitle,
      @NonNull WidgetGamePregameRowBinding widgetLayout) {
    this.rootView = rootView;
    this.btCheckIn = btCheckIn;
    this.header = header;
    this.rlNotification = rlNotification;
    this.tvCheckInCoinsDesc = tvCheckInCoinsDesc;
    this.tvCheckInPointsDesc = tvCheckInPointsDesc;
    this.tvCheckInWinDesc = tvCheckInWinDesc;
    this.tvTitle = tvTitle;
    this.widgetLayout = widgetLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCheckInEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCheckInEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent adds the root to parent below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_check_in_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCheckInEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btCheckIn;
      Button btCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btCheckIn == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View, since it is only passed on to UserInfoLayoutBinding.bind, which
      // wraps it.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before rlNotification is checked, so anything it throws surfaces ahead of a missing
      // later id.
      UserInfoLayoutBinding binding_header = UserInfoLayoutBinding.bind(header);

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.tvCheckInCoinsDesc;
      TextView tvCheckInCoinsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInCoinsDesc == null) {
        break missingId;
      }

      id = R.id.tvCheckInPointsDesc;
      TextView tvCheckInPointsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInPointsDesc == null) {
        break missingId;
      }

      id = R.id.tvCheckInWinDesc;
      TextView tvCheckInWinDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInWinDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.widgetLayout;
      View widgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayout == null) {
        break missingId;
      }
      // Same pattern as the header: find the included view, then wrap it in its own binding.
      WidgetGamePregameRowBinding binding_widgetLayout = WidgetGamePregameRowBinding.bind(widgetLayout);

      // The root must be a RelativeLayout, matching the declared type of rootView and getRoot.
      return new DialogFragmentCheckInEntryBinding((RelativeLayout) rootView,
          btCheckIn,
          binding_header,
          rlNotification,
          tvCheckInCoinsDesc,
          tvCheckInPointsDesc,
          tvCheckInWinDesc,
          tvTitle,
          binding_widgetLayout);
    }
    // id holds the last id tried, so if header is missing the message names header and not a later
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
