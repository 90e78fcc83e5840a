/*
 * Builds a typed binding for fragment_quiz_game_dialog: a RelativeLayout root plus fifteen
 * children, among them three ImageViews, two ProgressBars, a nested RelativeLayout, a RecyclerView
 * and eight TextViews. Inflation goes through the two inflate overloads into bind, which resolves
 * every child by id before calling the private constructor. The result is either complete or bind
 * throws, so code holding an instance can use any field without a null check. Apart from these
 * references no state is kept, and nothing here reads or changes what the views show.
 */
package com.ixtaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtaro.R;

/**
 * Typed handles to the views of fragment_quiz_game_dialog.
 */
public final class FragmentQuizGameDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to RelativeLayout, and the same
   * object a caller adds to a container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivQuestionBg;

  @NonNull
  public final ProgressBar progressBarCircular;

  @NonNull
  public final ProgressBar progressBarCircularBottom;

  @NonNull
  public final RelativeLayout rlStreakLayout;

  @NonNull
  public final RecyclerView rvAnswersRecycler;

  @NonNull
  public final TextView tvCorrectAnswersNumber;

  @NonNull
  public final TextView tvCorrectAnswersStatic;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressBottom;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvStreak;

  @NonNull
  public final TextView tvStreakStatic;

  @NonNull
  public final TextView tvTotalPagesNumber;

  /**
   * Only bind calls this, after every argument has been found, so the final fields are set once
   * and are never null.
   */
  private FragmentQuizGameDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBackground,
      @NonNull ImageView imgClose,
      @NonNull ImageView ivQuestionBg,
      @NonNull ProgressBar progressBarCircular,
      @NonNull ProgressBar progressBarCircularBottom,
      @NonNull RelativeLayout rlStreakLayout,
      @NonNull RecyclerView rvAnswersRecycler,
      @NonNull TextView tvCorrectAnswersNumber,
      @NonNull TextView tvCorrectAnswersStatic,
      @NonNull TextView tvProgress,
      @NonNull TextView tvProgressBottom,
      @NonNull TextView tvQuestion,
      @NonNull TextView tvStreak,
      @NonNull TextView tvStreakStatic,
      @NonNull TextView tvTotalPagesNumber) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgClose = imgClose;
    this.ivQuestionBg = ivQuestionBg;
    this.progressBarCircular = progressBarCircular;
    this.progressBarCircularBottom = progressBarCircularBottom;
    this.rlStreakLayout = rlStreakLayout;
    this.rvAnswersRecycler = rvAnswersRecycler;
    this.tvCorrectAnswersNumber = tvCorrectAnswersNumber;
    this.tvCorrectAnswersStatic = tvCorrectAnswersStatic;
    this.tvProgress = tvProgress;
    this.tvProgressBottom = tvProgressBottom;
    this.tvQuestion = tvQuestion;
    this.tvStreak = tvStreak;
    this.tvStreakStatic = tvStreakStatic;
    this.tvTotalPagesNumber = tvTotalPagesNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizGameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container and without attaching, so the caller must add getRoot to
    // a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps one path into bind. The inflated layout
    // root is returned either way, whereas inflating with attach true would return the parent.
    View root = inflater.inflate(R.layout.fragment_quiz_game_dialog, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, yet attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizGameDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces a chain of nested checks: any null lookup jumps straight past the
    // return to the throw below, carrying the id of the failing view.
    missingId: {
      // Lookups run in field order, so only the first absent view is reported even if several are
      // absent.
      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ivQuestionBg;
      ImageView ivQuestionBg = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionBg == null) {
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

      id = R.id.rlStreakLayout;
      RelativeLayout rlStreakLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlStreakLayout == null) {
        break missingId;
      }

      id = R.id.rvAnswersRecycler;
      RecyclerView rvAnswersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswersRecycler == null) {
        break missingId;
      }

      id = R.id.tvCorrectAnswersNumber;
      TextView tvCorrectAnswersNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswersNumber == null) {
        break missingId;
      }

      id = R.id.tvCorrectAnswersStatic;
      TextView tvCorrectAnswersStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswersStatic == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvProgressBottom;
      TextView tvProgressBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBottom == null) {
        break missingId;
      }

      // If only tvQuestion is absent, the eleven lookups before it succeed, id becomes
      // R.id.tvQuestion and findChildViewById returns null. The exception message then ends with
      // the resource name of tvQuestion.
      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvStreak;
      TextView tvStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvStreak == null) {
        break missingId;
      }

      id = R.id.tvStreakStatic;
      TextView tvStreakStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakStatic == null) {
        break missingId;
      }

      id = R.id.tvTotalPagesNumber;
      TextView tvTotalPagesNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPagesNumber == null) {
        break missingId;
      }

      // All fifteen children are non-null here. The root cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new FragmentQuizGameDialogBinding((RelativeLayout) rootView,
          imgBackground,
          imgClose,
          ivQuestionBg,
          progressBarCircular,
          progressBarCircularBottom,
          rlStreakLayout,
          rvAnswersRecycler,
          tvCorrectAnswersNumber,
          tvCorrectAnswersStatic,
          tvProgress,
          tvProgressBottom,
          tvQuestion,
          tvStreak,
          tvStreakStatic,
          tvTotalPagesNumber);
    }
    // getResourceName resolves the integer id to its package:id/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
