/*
 * Binds fragment_squad, whose only view is a RecyclerView that is itself the root. inflate feeds
 * bind, and bind wraps that one view without any id lookup.
 */
package com.ixtaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixtaro.R;

/**
 * Typed handles to the views of fragment_squad.
 */
public final class FragmentSquadBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView: bind passes the root for both arguments, so recycler and getRoot
   * refer to one RecyclerView.
   */
  @NonNull
  public final RecyclerView recycler;

  private FragmentSquadBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_squad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquadBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store null in both fields, so the null case is rejected here.
    // A root that is not a RecyclerView throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentSquadBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
