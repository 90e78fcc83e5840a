/*
 * Wraps the view tree of user_interaction_layout_alternate in a ViewBinding whose only member is
 * its LinearLayout root. Both inflate overloads lead to bind, so every instance is made by the
 * single cast there, and getRoot hands back that same view.
 */
package com.ixtaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtaro.R;

/**
 * Holds the root of the user_interaction_layout_alternate layout, the reactions bar included
 * with the id userInteraction. The layout has no views with ids, so the root is the only handle.
 */
public final class UserInteractionLayoutAlternateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UserInteractionLayoutAlternateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInteractionLayoutAlternateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails with NullPointerException at addView. Without
   * attaching, the parent only supplies layout parameters.
   */
  @NonNull
  public static UserInteractionLayoutAlternateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.user_interaction_layout_alternate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nothing is looked up. The cast throws ClassCastException if the root is not a LinearLayout.
   */
  @NonNull
  public static UserInteractionLayoutAlternateBinding bind(@NonNull View rootView) {
    return new UserInteractionLayoutAlternateBinding((LinearLayout) rootView);
  }
}
