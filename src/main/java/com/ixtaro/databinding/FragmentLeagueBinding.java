/*
 * Gives typed access to the fragment_league layout: a LinearLayout root with a nested user-info
 * header binding, image, text and layout views, a TabLayout and a ViewPager2. The inflate
 * overloads create the tree and pass its root to bind. bind resolves every required view in a
 * fixed order and throws as soon as one is absent. A returned binding therefore always has all
 * twelve public fields set.
 */
package com.ixtaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.esportsfeatures.fonts.AutoResizeBoldTextView;
import com.google.android.material.tabs.TabLayout;
import com.ixtaro.R;

public final class FragmentLeagueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserInfoLayoutBinding header;

  @NonNull
  public final ImageView ivLeagueLogo;

  @NonNull
  public final ImageView ivMoreLeagues;

  @NonNull
  public final ImageView ivNoData;

  /**
   * Same object as rootView. bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout leagueMain;

  @NonNull
  public final LinearLayout llTournament;

  @NonNull
  public final RelativeLayout moreLeaguesClick;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AutoResizeBoldTextView tvLeagueName;

  @NonNull
  public final TextView tvNoBets;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentLeagueBinding(@NonNull LinearLayout rootView,
      @NonNull UserInfoLayoutBinding header, @NonNull ImageView ivLeagueLogo,
      @NonNull ImageView ivMoreLeagues, @NonNull ImageView ivNoData,
      @NonNull LinearLayout leagueMain, @NonNull LinearLayout llTournament,
      @NonNull RelativeLayout moreLeaguesClick, @NonNull RelativeLayout rlNoData,
      @NonNull TabLayout tabLayout, @NonNull AutoResizeBoldTextView tvLeagueName,
      @NonNull TextView tvNoBets, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.header = header;
    this.ivLeagueLogo = ivLeagueLogo;
    this.ivMoreLeagues = ivMoreLeagues;
    this.ivNoData = ivNoData;
    this.leagueMain = leagueMain;
    this.llTournament = llTournament;
    this.moreLeaguesClick = moreLeaguesClick;
    this.rlNoData = rlNoData;
    this.tabLayout = tabLayout;
    this.tvLeagueName = tvLeagueName;
    this.tvNoBets = tvNoBets;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. When attachToParent is true the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeagueBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. A break therefore leaves id naming the first view, in
    // this order, that could not be found.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is bound through UserInfoLayoutBinding.bind at once. Any exception it
      // raises leaves bind before the remaining ids are checked.
      UserInfoLayoutBinding binding_header = UserInfoLayoutBinding.bind(header);

      id = R.id.ivLeagueLogo;
      ImageView ivLeagueLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeagueLogo == null) {
        break missingId;
      }

      id = R.id.iv_more_leagues;
      ImageView ivMoreLeagues = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreLeagues == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the sequence. If it is not a LinearLayout, a
      // ClassCastException is thrown even when a later view is also missing.
      LinearLayout leagueMain = (LinearLayout) rootView;

      id = R.id.llTournament;
      LinearLayout llTournament = ViewBindings.findChildViewById(rootView, id);
      if (llTournament == null) {
        break missingId;
      }

      id = R.id.more_leagues_click;
      RelativeLayout moreLeaguesClick = ViewBindings.findChildViewById(rootView, id);
      if (moreLeaguesClick == null) {
        break missingId;
      }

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

      id = R.id.tvLeagueName;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with ClassCastException on this assignment. It is not reported as missing.
      AutoResizeBoldTextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tvNoBets;
      TextView tvNoBets = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBets == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentLeagueBinding((LinearLayout) rootView, binding_header, ivLeagueLogo,
          ivMoreLeagues, ivNoData, leagueMain, llTournament, moreLeaguesClick, rlNoData, tabLayout,
          tvLeagueName, tvNoBets, viewPager);
    }
    // Example: if every view up to tvNoBets exists but tvNoBets does not, id is R.id.tvNoBets
    // here. The message then ends with its resource name, of the form package:id/tvNoBets.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
