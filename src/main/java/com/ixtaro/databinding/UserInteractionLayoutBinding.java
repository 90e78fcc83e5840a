/*
 * Gives typed access to the eight id-carrying views of user_interaction_layout under a
 * LinearLayout root. inflate builds the tree, optionally adds it to a parent, and hands it to
 * bind. bind looks every view up once, and the public final fields then hold those references for
 * the life of the binding, with no further lookups.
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
 * Typed handles to the views of user_interaction_layout.
 */
public final class UserInteractionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReaction;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llLikes;

  @NonNull
  public final LinearLayout llViews;

  @NonNull
  public final TextView tvCommentsCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNewsViews;

  @NonNull
  public final TextView tvReactionCount;

  private UserInteractionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReaction,
      @NonNull LinearLayout llComments,
      @NonNull LinearLayout llLikes,
      @NonNull LinearLayout llViews,
      @NonNull TextView tvCommentsCount,
      @NonNull TextView tvDate,
      @NonNull TextView tvNewsViews,
      @NonNull TextView tvReactionCount) {
    this.rootView = rootView;
    this.ivReaction = ivReaction;
    this.llComments = llComments;
    this.llLikes = llLikes;
    this.llViews = llViews;
    this.tvCommentsCount = tvCommentsCount;
    this.tvDate = tvDate;
    this.tvNewsViews = tvNewsViews;
    this.tvReactionCount = tvReactionCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInteractionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are ignored and the tree is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInteractionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root; attaching is done by hand
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_interaction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInteractionLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that, after a break, the message names exactly the view that
    // was not found.
    int id;
    // Each lookup searches the views below rootView, and the first null in this fixed order breaks
    // out; if both llLikes and tvDate were absent, only llLikes would be reported.
    missingId: {
      id = R.id.ivReaction;
      ImageView ivReaction = ViewBindings.findChildViewById(rootView, id);
      if (ivReaction == null) {
        break missingId;
      }

      id = R.id.llComments;
      LinearLayout llComments = ViewBindings.findChildViewById(rootView, id);
      if (llComments == null) {
        break missingId;
      }

      id = R.id.llLikes;
      LinearLayout llLikes = ViewBindings.findChildViewById(rootView, id);
      if (llLikes == null) {
        break missingId;
      }

      id = R.id.llViews;
      LinearLayout llViews = ViewBindings.findChildViewById(rootView, id);
      if (llViews == null) {
        break missingId;
      }

      id = R.id.tvCommentsCount;
      TextView tvCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsCount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNewsViews;
      TextView tvNewsViews = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsViews == null) {
        break missingId;
      }

      id = R.id.tvReactionCount;
      TextView tvReactionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReactionCount == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new UserInteractionLayoutBinding((LinearLayout) rootView,
          ivReaction,
          llComments,
          llLikes,
          llViews,
          tvCommentsCount,
          tvDate,
          tvNewsViews,
          tvReactionCount);
    }
    // getResourceName gives the full package:type/entry form, such as package:id/tvDate when
    // tvDate is the missing view, rather than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
