/*
 * Wraps fragment_teams_dialog: a RelativeLayout root with a TabLayout, a ViewPager2, a
 * RelativeLayout, a TextView and an included layout bound through UserInfoLayoutBinding. bind
 * finds the include's root by id and hands it to UserInfoLayoutBinding.bind, so the nested binding
 * is complete before the outer one is built. A failure at either level ends in an exception rather
 * than a partial binding.
 */
package com.ixtaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixtaro.R;

/**
 * Typed handles to the views of fragment_teams_dialog.
 */
public final class FragmentTeamsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view. Its getRoot is the view found by R.id.header.
   */
  @NonNull
  public final UserInfoLayoutBinding header;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentTeamsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull UserInfoLayoutBinding header,
      @NonNull RelativeLayout rlNoData,
      @NonNull TabLayout tabLayout,
      @NonNull TextView tvNoData,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.header = header;
    this.rlNoData = rlNoData;
    this.tabLayout = tabLayout;
    this.tvNoData = tvNoData;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always receives the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_teams_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      // Looked up as a plain View because its type is checked only inside the nested bind.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a header without ivBack, vAvatar or vSponsor throws
      // from the nested bind and names that inner id, even if rlNoData is also absent. A header
      // that is not a RelativeLayout throws ClassCastException.
      UserInfoLayoutBinding binding_header = UserInfoLayoutBinding.bind(header);

      id = R.id.rlNoData;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentTeamsDialogBinding((RelativeLayout) rootView,
          binding_header,
          rlNoData,
          tabLayout,
          tvNoData,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
