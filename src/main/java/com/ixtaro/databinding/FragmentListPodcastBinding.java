/*
 * Binds the fragment_list_podcast layout. The inflate methods create the tree, and bind finds
 * seven required children, wrapping one of them, header, in a nested binding. The object then
 * exposes them as final fields. The list is a RecyclerView, and the noData group with its image
 * and text is separate; nothing here switches between them, so callers must set their visibility.
 */
package com.ixtaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtaro.R;

public final class FragmentListPodcastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This nested binding is built from the child with ID header, so its own lookups run inside this
   * class's bind.
   */
  @NonNull
  public final UserInfoLayoutBinding header;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llTitleLyout;

  @NonNull
  public final RelativeLayout noData;

  /**
   * No adapter or layout manager is set here; the caller must attach both before the list shows
   * anything.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvNoBets;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so only bind creates instances, and it does so after every lookup
   * has returned non-null.
   */
  private FragmentListPodcastBinding(@NonNull RelativeLayout rootView,
      @NonNull UserInfoLayoutBinding header, @NonNull ImageView ivNoData,
      @NonNull LinearLayout llTitleLyout, @NonNull RelativeLayout noData,
      @NonNull RecyclerView recycler, @NonNull TextView tvNoBets, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.header = header;
    this.ivNoData = ivNoData;
    this.llTitleLyout = llTitleLyout;
    this.noData = noData;
    this.recycler = recycler;
    this.tvNoBets = tvNoBets;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, and addView attaches afterwards, so
   * true requires a non-null parent; binding happens after attachment.
   */
  @NonNull
  public static FragmentListPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * header is looked up first, so its nested bind runs before any other view in this layout is
   * checked.
   */
  @NonNull
  public static FragmentListPodcastBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      UserInfoLayoutBinding binding_header = UserInfoLayoutBinding.bind(header);

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.llTitleLyout;
      LinearLayout llTitleLyout = ViewBindings.findChildViewById(rootView, id);
      if (llTitleLyout == null) {
        break missingId;
      }

      id = R.id.no_data;
      RelativeLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvNoBets;
      TextView tvNoBets = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBets == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all seven lookups, so a wrong root
      // type surfaces as a ClassCastException and never as a missing-view error.
      return new FragmentListPodcastBinding((RelativeLayout) rootView, binding_header, ivNoData,
          llTitleLyout, noData, recycler, tvNoBets, tvTitle);
    }
    // For example, the message reads "Missing required view with ID: com.ixtaro:id/header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
