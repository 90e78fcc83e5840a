/*
 * Builds typed references to the video comments screen: the included comment bar, a flying-coin
 * image, a no-internet layout, a notification layout, two RecyclerViews and three texts. inflate
 * creates the tree from fragment_comments_video and passes its root to bind. bind first finds the
 * view with id bottom_comment_section and wraps it with BottomAddCommentSectionBinding.bind, then
 * checks the remaining eight ids in order. The first missing id, here or inside the comment bar,
 * ends with a NullPointerException naming it.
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

/**
 * Typed handles to the views of fragment_comments_video.
 */
public final class FragmentCommentsVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding of the included comment bar; its button, text field and avatar are reached through it.
   */
  @NonNull
  public final BottomAddCommentSectionBinding bottomCommentSection;

  @NonNull
  public final ImageView flyingCoin;

  @NonNull
  public final LinearLayout llNoInternet;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RecyclerView rvEmoticons;

  @NonNull
  public final RecyclerView rvUserImageComments;

  @NonNull
  public final TextView tvCommentFirstTerm;

  @NonNull
  public final TextView tvCommentsTitle;

  @NonNull
  public final TextView tvNoCommentTerm;

  private FragmentCommentsVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomAddCommentSectionBinding bottomCommentSection,
      @NonNull ImageView flyingCoin,
      @NonNull LinearLayout llNoInternet,
      @NonNull RelativeLayout rlNotification,
      @NonNull RecyclerView rvEmoticons,
      @NonNull RecyclerView rvUserImageComments,
      @NonNull TextView tvCommentFirstTerm,
      @NonNull TextView tvCommentsTitle,
      @NonNull TextView tvNoCommentTerm) {
    this.rootView = rootView;
    this.bottomCommentSection = bottomCommentSection;
    this.flyingCoin = flyingCoin;
    this.llNoInternet = llNoInternet;
    this.rlNotification = rlNotification;
    this.rvEmoticons = rvEmoticons;
    this.rvUserImageComments = rvUserImageComments;
    this.tvCommentFirstTerm = tvCommentFirstTerm;
    this.tvCommentsTitle = tvCommentsTitle;
    this.tvNoCommentTerm = tvNoCommentTerm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout's root rather than the parent, so bind
    // receives the right view.
    View root = inflater.inflate(R.layout.fragment_comments_video, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The XML id bottom_comment_section differs from the field name bottomCommentSection.
      id = R.id.bottom_comment_section;
      View bottomCommentSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentSection == null) {
        break missingId;
      }
      // BottomAddCommentSectionBinding.bind casts this view to LinearLayout and checks
      // btnPostComment, etUserComment and ivUserAvatar. If one is missing, it throws its own
      // NullPointerException naming it before any later id here is checked.
      BottomAddCommentSectionBinding binding_bottomCommentSection = BottomAddCommentSectionBinding.bind(bottomCommentSection);

      id = R.id.flyingCoin;
      ImageView flyingCoin = ViewBindings.findChildViewById(rootView, id);
      if (flyingCoin == null) {
        break missingId;
      }

      id = R.id.llNoInternet;
      LinearLayout llNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (llNoInternet == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.rvEmoticons;
      // Assigned to RecyclerView, so a view of another type under this id throws
      // ClassCastException.
      RecyclerView rvEmoticons = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoticons == null) {
        break missingId;
      }

      id = R.id.rvUserImageComments;
      RecyclerView rvUserImageComments = ViewBindings.findChildViewById(rootView, id);
      if (rvUserImageComments == null) {
        break missingId;
      }

      id = R.id.tvCommentFirstTerm;
      TextView tvCommentFirstTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentFirstTerm == null) {
        break missingId;
      }

      id = R.id.tvCommentsTitle;
      TextView tvCommentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsTitle == null) {
        break missingId;
      }

      id = R.id.tvNoCommentTerm;
      TextView tvNoCommentTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCommentTerm == null) {
        break missingId;
      }

      // Reached only after the nested bind and all eight lookups succeed, so every field is
      // non-null.
      return new FragmentCommentsVideoBinding((RelativeLayout) rootView,
          binding_bottomCommentSection,
          flyingCoin,
          llNoInternet,
          rlNotification,
          rvEmoticons,
          rvUserImageComments,
          tvCommentFirstTerm,
          tvCommentsTitle,
          tvNoCommentTerm);
    }
    // id holds the id of the failed lookup here; failures inside the comment bar are reported by
    // that bar's own bind, not by this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
