/*
 * Gives typed access to the fragment_lineup_creation layout: a FrameLayout root holding two
 * AppCompatButtons, a field ViewPager, a formation RecyclerView, a TabLayout, several TextViews
 * and a nested user-info header binding. inflate creates the view tree and defers to bind. bind
 * looks up thirteen views in a fixed order and returns a binding only when all are found.
 * Otherwise it throws, naming the first missing id.
 */
package com.ixtaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixtaro.R;

public final class FragmentLineupCreationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonSave;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final RelativeLayout fieldLayout;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2, so code driving it must use that
   * class's API.
   */
  @NonNull
  public final ViewPager fieldViewPager;

  @NonNull
  public final RecyclerView formationRecyclerView;

  /**
   * Built by passing the view found under R.id.header to UserInfoLayoutBinding.bind, rather than
   * holding that view directly.
   */
  @NonNull
  public final UserInfoLayoutBinding header;

  @NonNull
  public final LinearLayout headerLayput;

  @NonNull
  public final LinearLayout llTitleLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvChooseField;

  @NonNull
  public final TextView tvChooseFormation;

  @NonNull
  public final TextView tvTitle;

  private FragmentLineupCreationBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonCancel, @NonNull AppCompatButton buttonSave,
      @NonNull LinearLayout buttonsLayout, @NonNull RelativeLayout fieldLayout,
      @NonNull ViewPager fieldViewPager, @NonNull RecyclerView formationRecyclerView,
      @NonNull UserInfoLayoutBinding header, @NonNull LinearLayout headerLayput,
      @NonNull LinearLayout llTitleLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView tvChooseField, @NonNull TextView tvChooseFormation,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.buttonsLayout = buttonsLayout;
    this.fieldLayout = fieldLayout;
    this.fieldViewPager = fieldViewPager;
    this.formationRecyclerView = formationRecyclerView;
    this.header = header;
    this.headerLayput = headerLayput;
    this.llTitleLayout = llTitleLayout;
    this.tabLayout = tabLayout;
    this.tvChooseField = tvChooseField;
    this.tvChooseFormation = tvChooseFormation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLineupCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineupCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards only when asked, so bind always sees
    // this layout's root. Passing attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_lineup_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLineupCreationBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first. Breaking out of this block therefore leaves id set to the
    // first absent view in the order below.
    missingId: {
      id = R.id.buttonCancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      AppCompatButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.fieldLayout;
      RelativeLayout fieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldLayout == null) {
        break missingId;
      }

      id = R.id.fieldViewPager;
      // findChildViewById infers its return type from this variable. A view with this id that is
      // not a ViewPager raises ClassCastException here instead of a missing-view error.
      ViewPager fieldViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fieldViewPager == null) {
        break missingId;
      }

      id = R.id.formationRecyclerView;
      RecyclerView formationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (formationRecyclerView == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, before headerLayput and the later views are
      // checked. An exception from UserInfoLayoutBinding.bind therefore surfaces ahead of any
      // later missing-view error.
      UserInfoLayoutBinding binding_header = UserInfoLayoutBinding.bind(header);

      id = R.id.headerLayput;
      LinearLayout headerLayput = ViewBindings.findChildViewById(rootView, id);
      if (headerLayput == null) {
        break missingId;
      }

      id = R.id.llTitleLayout;
      LinearLayout llTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTitleLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvChooseField;
      TextView tvChooseField = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseField == null) {
        break missingId;
      }

      id = R.id.tvChooseFormation;
      TextView tvChooseFormation = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseFormation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The FrameLayout cast throws ClassCastException if
      // the layout root is of another type.
      return new FragmentLineupCreationBinding((FrameLayout) rootView, buttonCancel, buttonSave,
          buttonsLayout, fieldLayout, fieldViewPager, formationRecyclerView, binding_header,
          headerLayput, llTitleLayout, tabLayout, tvChooseField, tvChooseFormation, tvTitle);
    }
    // Example: a layout without tvChooseField but with all earlier views breaks with id equal to
    // R.id.tvChooseField. getResourceName turns it into text such as package:id/tvChooseField for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
