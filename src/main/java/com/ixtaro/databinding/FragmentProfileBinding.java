/*
 * Binds a view inflated from the fragment_profile layout, a LinearLayout root holding one required
 * FrameLayout. inflate inflates and optionally attaches the root, then calls bind, which throws if
 * that FrameLayout is absent.
 */
package com.ixtaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtaro.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * FrameLayout found under the fragment_profile id inside the root, not the root itself.
   */
  @NonNull
  public final FrameLayout fragmentProfile;

  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentProfile) {
    this.rootView = rootView;
    this.fragmentProfile = fragmentProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; attachToParent true then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id that can reach the exception below is
    // R.id.fragment_profile.
    missingId: {
      id = R.id.fragment_profile;
      FrameLayout fragmentProfile = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfile == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentProfileBinding((LinearLayout) rootView, fragmentProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
