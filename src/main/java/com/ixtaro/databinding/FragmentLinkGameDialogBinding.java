/*
 * Gives typed access to the fragment_link_game_dialog layout: 30 children looked up by ID, plus a
 * public root field. The inflate methods create the tree and pass it to bind. bind searches for
 * each child in a fixed order, stops with an error at the first missing ID, and only after every
 * lookup succeeds builds the object through the private constructor. The root field is not looked
 * up; it is the same RelativeLayout as the private rootView, so the root is reachable both as root
 * and through getRoot. The object holds only final references to the views it was bound to.
 */
package com.ixtaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtaro.R;

public final class FragmentLinkGameDialogBinding implements ViewBinding {
  /**
   * This holds the bound tree's root, returned by getRoot. bind assigns the same object to the
   * public root field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is declared as a plain View, so its lookup accepts any view class under this ID, and
   * widget-specific methods need a cast.
   */
  @NonNull
  public final View centerView;

  @NonNull
  public final TextView downTermFirst;

  @NonNull
  public final TextView downTermSecond;

  @NonNull
  public final TextView downTermThird;

  @NonNull
  public final ImageView imgDownArrow;

  @NonNull
  public final ImageView imgUpArrow;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llDownTermFirst;

  @NonNull
  public final LinearLayout llDownTermSecond;

  @NonNull
  public final LinearLayout llDownTermThird;

  @NonNull
  public final LinearLayout llUpTermFirst;

  @NonNull
  public final LinearLayout llUpTermSecond;

  @NonNull
  public final LinearLayout llUpTermThird;

  /**
   * There are four separate progress bars, and none of them is optional. Removing any one from the
   * layout makes bind throw, even if a screen never shows it.
   */
  @NonNull
  public final ProgressBar progressBarCircular;

  @NonNull
  public final ProgressBar progressBarCircularBottom;

  @NonNull
  public final ProgressBar progressBarCircularFixed;

  @NonNull
  public final ProgressBar progressBarCircularFixedBottom;

  @NonNull
  public final RelativeLayout progressHolderLayout;

  @NonNull
  public final RelativeLayout rlLinkingLayout;

  @NonNull
  public final RelativeLayout rlUpperLayout;

  /**
   * This is the same object as rootView. bind fills it by a cast rather than a lookup, so it can
   * never be the cause of a missing-view error.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvProgressBottom;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalPagesNumber;

  @NonNull
  public final TextView tvTutorial;

  @NonNull
  public final TextView upTermFirst;

  @NonNull
  public final TextView upTermSecond;

  @NonNull
  public final TextView upTermThird;

  /**
   * The constructor is private, so it is called only from bind, which passes the same
   * RelativeLayout as both rootView and root. Every field is assigned exactly once.
   */
  private FragmentLinkGameDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull View centerView, @NonNull TextView downTermFirst, @NonNull TextView downTermSecond,
      @NonNull TextView downTermThird, @NonNull ImageView imgDownArrow,
      @NonNull ImageView imgUpArrow, @NonNull AppCompatImageView ivBackground,
      @NonNull ImageView ivClose, @NonNull ImageView ivFlag, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llDownTermFirst, @NonNull LinearLayout llDownTermSecond,
      @NonNull LinearLayout llDownTermThird, @NonNull LinearLayout llUpTermFirst,
      @NonNull LinearLayout llUpTermSecond, @NonNull LinearLayout llUpTermThird,
      @NonNull ProgressBar progressBarCircular, @NonNull ProgressBar progressBarCircularBottom,
      @NonNull ProgressBar progressBarCircularFixed,
      @NonNull ProgressBar progressBarCircularFixedBottom,
      @NonNull RelativeLayout progressHolderLayout, @NonNull RelativeLayout rlLinkingLayout,
      @NonNull RelativeLayout rlUpperLayout, @NonNull RelativeLayout root,
      @NonNull TextView tvProgressBottom, @NonNull TextView tvTime,
      @NonNull TextView tvTotalPagesNumber, @NonNull TextView tvTutorial,
      @NonNull TextView upTermFirst, @NonNull TextView upTermSecond,
      @NonNull TextView upTermThird) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.downTermFirst = downTermFirst;
    this.downTermSecond = downTermSecond;
    this.downTermThird = downTermThird;
    this.imgDownArrow = imgDownArrow;
    this.imgUpArrow = imgUpArrow;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivFlag = ivFlag;
    this.ivLogo = ivLogo;
    this.llDownTermFirst = llDownTermFirst;
    this.llDownTermSecond = llDownTermSecond;
    this.llDownTermThird = llDownTermThird;
    this.llUpTermFirst = llUpTermFirst;
    this.llUpTermSecond = llUpTermSecond;
    this.llUpTermThird = llUpTermThird;
    this.progressBarCircular = progressBarCircular;
    this.progressBarCircularBottom = progressBarCircularBottom;
    this.progressBarCircularFixed = progressBarCircularFixed;
    this.progressBarCircularFixedBottom = progressBarCircularFixedBottom;
    this.progressHolderLayout = progressHolderLayout;
    this.rlLinkingLayout = rlLinkingLayout;
    this.rlUpperLayout = rlUpperLayout;
    this.root = root;
    this.tvProgressBottom = tvProgressBottom;
    this.tvTime = tvTime;
    this.tvTotalPagesNumber = tvTotalPagesNumber;
    this.tvTutorial = tvTutorial;
    this.upTermFirst = upTermFirst;
    this.upTermSecond = upTermSecond;
    this.upTermThird = upTermThird;
  }

  /**
   * The narrowed return type lets callers use the root as a RelativeLayout without a cast; it
   * returns the same object as the root field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates with a null parent and no attachment, so the inflater has no container from
   * which to build the root's LayoutParams.
   */
  @NonNull
  public static FragmentLinkGameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is never delegated to the inflater; it is done by addView afterwards, so passing
   * true with a null parent throws a NullPointerException. With a parent and false, the parent
   * only shapes LayoutParams. bind always runs last.
   */
  @NonNull
  public static FragmentLinkGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_link_game_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind runs thirty lookups in field order, with root filled in between rl_upper_layout and
   * tv_progress_bottom. If rootView is not a RelativeLayout, the cast at that point throws a
   * ClassCastException before the remaining lookups, so a missing later view such as tvTime goes
   * unreported.
   */
  @NonNull
  public static FragmentLinkGameDialogBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.centerView;
      // Each typed lookup after this one casts implicitly through the generic return, so a view of
      // the wrong class under a correct ID throws a ClassCastException rather than reaching the
      // missing-view error.
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.downTermFirst;
      TextView downTermFirst = ViewBindings.findChildViewById(rootView, id);
      if (downTermFirst == null) {
        break missingId;
      }

      id = R.id.downTermSecond;
      TextView downTermSecond = ViewBindings.findChildViewById(rootView, id);
      if (downTermSecond == null) {
        break missingId;
      }

      id = R.id.downTermThird;
      TextView downTermThird = ViewBindings.findChildViewById(rootView, id);
      if (downTermThird == null) {
        break missingId;
      }

      // IDs mix underscored names such as img_down_arrow with camel case such as downTermFirst.
      // The error message prints the resource name from the layout, not the Java field name.
      id = R.id.img_down_arrow;
      ImageView imgDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDownArrow == null) {
        break missingId;
      }

      id = R.id.img_up_arrow;
      ImageView imgUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgUpArrow == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llDownTermFirst;
      LinearLayout llDownTermFirst = ViewBindings.findChildViewById(rootView, id);
      if (llDownTermFirst == null) {
        break missingId;
      }

      id = R.id.llDownTermSecond;
      LinearLayout llDownTermSecond = ViewBindings.findChildViewById(rootView, id);
      if (llDownTermSecond == null) {
        break missingId;
      }

      id = R.id.llDownTermThird;
      LinearLayout llDownTermThird = ViewBindings.findChildViewById(rootView, id);
      if (llDownTermThird == null) {
        break missingId;
      }

      id = R.id.llUpTermFirst;
      LinearLayout llUpTermFirst = ViewBindings.findChildViewById(rootView, id);
      if (llUpTermFirst == null) {
        break missingId;
      }

      id = R.id.llUpTermSecond;
      LinearLayout llUpTermSecond = ViewBindings.findChildViewById(rootView, id);
      if (llUpTermSecond == null) {
        break missingId;
      }

      id = R.id.llUpTermThird;
      LinearLayout llUpTermThird = ViewBindings.findChildViewById(rootView, id);
      if (llUpTermThird == null) {
        break missingId;
      }

      id = R.id.progressBarCircular;
      ProgressBar progressBarCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircular == null) {
        break missingId;
      }

      id = R.id.progressBarCircularBottom;
      ProgressBar progressBarCircularBottom = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircularBottom == null) {
        break missingId;
      }

      id = R.id.progressBarCircularFixed;
      ProgressBar progressBarCircularFixed = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircularFixed == null) {
        break missingId;
      }

      id = R.id.progressBarCircularFixedBottom;
      ProgressBar progressBarCircularFixedBottom = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircularFixedBottom == null) {
        break missingId;
      }

      id = R.id.progress_holder_layout;
      RelativeLayout progressHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressHolderLayout == null) {
        break missingId;
      }

      id = R.id.rl_linking_layout;
      RelativeLayout rlLinkingLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLinkingLayout == null) {
        break missingId;
      }

      id = R.id.rl_upper_layout;
      RelativeLayout rlUpperLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlUpperLayout == null) {
        break missingId;
      }

      // This step does not update id. If the cast fails, the error is a ClassCastException, and id
      // still names rl_upper_layout, which was found.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_progress_bottom;
      TextView tvProgressBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBottom == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_pages_number;
      TextView tvTotalPagesNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPagesNumber == null) {
        break missingId;
      }

      id = R.id.tvTutorial;
      TextView tvTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial == null) {
        break missingId;
      }

      id = R.id.upTermFirst;
      TextView upTermFirst = ViewBindings.findChildViewById(rootView, id);
      if (upTermFirst == null) {
        break missingId;
      }

      id = R.id.upTermSecond;
      TextView upTermSecond = ViewBindings.findChildViewById(rootView, id);
      if (upTermSecond == null) {
        break missingId;
      }

      id = R.id.upTermThird;
      TextView upTermThird = ViewBindings.findChildViewById(rootView, id);
      if (upTermThird == null) {
        break missingId;
      }

      // rootView is cast again here and yields the same object as root, so the constructor
      // receives one view for both parameters.
      return new FragmentLinkGameDialogBinding((RelativeLayout) rootView, centerView, downTermFirst,
          downTermSecond, downTermThird, imgDownArrow, imgUpArrow, ivBackground, ivClose, ivFlag,
          ivLogo, llDownTermFirst, llDownTermSecond, llDownTermThird, llUpTermFirst, llUpTermSecond,
          llUpTermThird, progressBarCircular, progressBarCircularBottom, progressBarCircularFixed,
          progressBarCircularFixedBottom, progressHolderLayout, rlLinkingLayout, rlUpperLayout,
          root, tvProgressBottom, tvTime, tvTotalPagesNumber, tvTutorial, upTermFirst,
          upTermSecond, upTermThird);
    }
    // id holds the ID whose lookup failed. For example, "Missing required view with ID:
    // com.ixtaro:id/centerView".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported. With both downTermSecond and tvTime
    // absent, only downTermSecond is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
