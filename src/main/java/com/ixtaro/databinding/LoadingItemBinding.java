/*
 * Wraps loading_item, a layout with no views looked up by id, so the binding holds only its
 * FrameLayout root. inflate produces that root, and bind only checks and casts it.
 */
package com.ixtaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtaro.R;

/**
 * Typed handles to the views of loading_item.
 */
public final class LoadingItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LoadingItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingItemBinding bind(@NonNull View rootView) {
    // The explicit check rejects null, which the cast alone would let through into the field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is any class other than FrameLayout.
    return new LoadingItemBinding((FrameLayout) rootView);
  }
}
