/*
 * Inflates or wraps no_games_available and keeps just its RelativeLayout root. Both inflate
 * overloads end in bind, which only casts the root and constructs the binding.
 */
package com.ixtaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtaro.R;

/**
 * Holds the root of the no_games_available layout, included with the id noGames where a list
 * has no games. The layout has no views with ids, so the root is the only handle.
 */
public final class NoGamesAvailableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private, so instances come only from bind.
   */
  private NoGamesAvailableBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoGamesAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without layout parameters from a container and left
    // unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails with NullPointerException at addView. Without
   * attaching, the parent only supplies layout parameters.
   */
  @NonNull
  public static NoGamesAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because the inflater never attaches, so bind gets the same
    // view whether or not addView runs next.
    View root = inflater.inflate(R.layout.no_games_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nothing is looked up. The cast throws ClassCastException if the root is not a RelativeLayout.
   */
  @NonNull
  public static NoGamesAvailableBinding bind(@NonNull View rootView) {
    return new NoGamesAvailableBinding((RelativeLayout) rootView);
  }
}
