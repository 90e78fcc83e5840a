/*
 * Gives typed access to the comment bar's button, text field and avatar image. inflate builds the
 * tree and passes it to bind, while other bindings call bind directly on the included bar. bind
 * checks the three ids in order and throws on the first one it cannot find.
 */
package com.ixtaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtaro.R;

/**
 * Holds typed references to the views of the bottom_add_comment_section layout, the comment bar
 * that other layouts include with the id bottom_comment_section. Once built, every field is
 * non-null.
 */
public final class BottomAddCommentSectionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object passed to bind, only cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPostComment;

  @NonNull
  public final EditText etUserComment;

  @NonNull
  public final ImageView ivUserAvatar;

  private BottomAddCommentSectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPostComment, @NonNull EditText etUserComment,
      @NonNull ImageView ivUserAvatar) {
    this.rootView = rootView;
    this.btnPostComment = btnPostComment;
    this.etUserComment = etUserComment;
    this.ivUserAvatar = ivUserAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAddCommentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so this form never reaches addView.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails with NullPointerException at addView. Without
   * attaching, the parent only supplies layout parameters.
   */
  @NonNull
  public static BottomAddCommentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false; any attaching is done by the addView below.
    View root = inflater.inflate(R.layout.bottom_add_comment_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is the included bar itself, so it must be a LinearLayout or the cast throws
   * ClassCastException.
   */
  @NonNull
  public static BottomAddCommentSectionBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnPostComment;
      // findChildViewById returns null when no view with this id is found, which ends the block.
      Button btnPostComment = ViewBindings.findChildViewById(rootView, id);
      if (btnPostComment == null) {
        break missingId;
      }

      id = R.id.etUserComment;
      EditText etUserComment = ViewBindings.findChildViewById(rootView, id);
      if (etUserComment == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // Only reached once all three lookups have passed.
      return new BottomAddCommentSectionBinding((LinearLayout) rootView, btnPostComment,
          etUserComment, ivUserAvatar);
    }
    // id still holds the value set just before the failed lookup, for example R.id.ivUserAvatar
    // when only the avatar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
