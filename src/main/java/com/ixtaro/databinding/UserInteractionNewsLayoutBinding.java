/*
 * Gives typed access to five views of user_interaction_news_layout under a LinearLayout root:
 * ivReaction, llLikes and three TextViews. inflate inflates without attaching, optionally adds the
 * root to a parent, and always ends in bind, which resolves all five ids once and stores them in
 * final fields. Its view set matches UserInteractionSmallNewsLayoutBinding and
 * UserInteractionVideoStoriesBinding; only the layout inflated differs.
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
 * Typed handles to the views of user_interaction_news_layout.
 */
public final class UserInteractionNewsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReaction;

  @NonNull
  public final LinearLayout llLikes;

  @NonNull
  public final TextView tvCommentsCount;

  @NonNull
  public final TextView tvNewsViews;

  @NonNull
  public final TextView tvReactionCount;

  private UserInteractionNewsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReaction,
      @NonNull LinearLayout llLikes,
      @NonNull TextView tvCommentsCount,
      @NonNull TextView tvNewsViews,
      @NonNull TextView tvReactionCount) {
    this.rootView = rootView;
    this.ivReaction = ivReaction;
    this.llLikes = llLikes;
    this.tvCommentsCount = tvCommentsCount;
    this.tvNewsViews = tvNewsViews;
    this.tvReactionCount = tvReactionCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInteractionNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the tree is returned detached and the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInteractionNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.user_interaction_news_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInteractionNewsLayoutBinding bind(@NonNull View rootView) {
    // The id under lookup is kept outside the block so that the throw after it can name the view
    // that was absent.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first missing id. A view found with the wrong
      // class fails with ClassCastException on assignment instead of reaching the message below.
      id = R.id.ivReaction;
      ImageView ivReaction = ViewBindings.findChildViewById(rootView, id);
      if (ivReaction == null) {
        break missingId;
      }

      id = R.id.llLikes;
      LinearLayout llLikes = ViewBindings.findChildViewById(rootView, id);
      if (llLikes == null) {
        break missingId;
      }

      id = R.id.tvCommentsCount;
      TextView tvCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsCount == null) {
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

      return new UserInteractionNewsLayoutBinding((LinearLayout) rootView,
          ivReaction,
          llLikes,
          tvCommentsCount,
          tvNewsViews,
          tvReactionCount);
    }
    // The message carries the resource name, such as package:id/tvNewsViews, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
