/*
 * Shows a wide dialog that lists the club team categories for one menu entry as tabbed pages.
 * onCreateView reads the menu id from the "screenId" argument and filters the shared ClubTeams
 * object held by MyApplication. It keeps the categories that match that id and have a supported
 * kind/design pair, storing them under fixed keys in insertion order. Those keys and categories
 * feed a SquadHostAdapter on a ViewPager2, and tab views built in the same order are attached
 * through a TabLayoutMediator. A page callback restyles the tabs so the current one stands out;
 * with no matching category, a no-data message is shown instead.
 */
package com.ixtaro.fragments.clubteams;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.esportsfeatures.network.maindata.clubteams.ClubTeams;
import com.esportsfeatures.network.maindata.clubteams.TeamCategories;
import com.esportsfeatures.util.Util;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixtaro.R;
import com.ixtaro.activities.MainActivity;
import com.ixtaro.adapters.squadadapter.SquadHostAdapter;
import com.ixtaro.databinding.FragmentTeamsDialogBinding;
import com.ixtaro.settings.AppConstants;
import com.ixtaro.settings.AppUtil;
import com.ixtaro.settings.MyApplication;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class TeamsDialogFragment extends DialogFragment {
  private Context               context;
  private FragmentTeamsDialogBinding binding;
  private View view;

  /**
   * Insertion order matters: page i of the adapter, screenKeys index i and tab i must describe the
   * same category. Each key holds one category, so a later match with the same kind/design pair
   * replaces the earlier one in the map.
   */
  private LinkedHashMap<String, TeamCategories> screens =
          new LinkedHashMap<String, TeamCategories>();
  private ArrayList<String> screenKeys = new ArrayList<String>();
  private ArrayList<View>   tabs          = new ArrayList<>();

  /**
   * Stays empty when no arguments are passed, so only categories whose menu index equals the empty
   * string can match.
   */
  private String menuIndex = "";

  public static TeamsDialogFragment newInstance() {
    TeamsDialogFragment fragment = new TeamsDialogFragment();
    return fragment;
  }

  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null) {
      // Set in onStart because the dialog window exists by then; the null check covers a fragment
      // shown without a dialog.
      dialog.getWindow().setWindowAnimations(R.style.EntryDialogAnimation);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (context != null) {
      // context is only assigned in onCreateView, so this check skips the stats call if no view
      // was created.
      Util.collectUserStats(context, "650");
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
                           ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    binding = FragmentTeamsDialogBinding.inflate(inflater, container, false);
    view    = binding.getRoot();
    context = view.getContext();
    // Clears the default window background so only the inflated layout's own drawing is visible
    // around the content.
    getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    if (getArguments() != null) {
      menuIndex = getArguments().getString("screenId");
    }
    binding.header.ivBack.setOnClickListener(v -> {
      Util.handleMultipleClicks(v);
      dismiss();
    });

    binding.header.vAvatar.setOnClickListener(v -> {
      Util.handleMultipleClicks(v);
      if (getActivity() != null) {
        ((MainActivity) getActivity()).userProfileClick();
      }
    });

    binding.header.vSponsor.setOnClickListener(v -> {
      Util.handleMultipleClicks(v);
      if (getActivity() != null) {
        ((MainActivity) getActivity()).userAddSponsorClick();
      }
    });
    // The shared object is stored under the "clubTeams" key; when it is absent, screens stays
    // empty and the no-data branch runs.
    ClubTeams clubTeams =
            (ClubTeams) MyApplication.getInstance().get("clubTeams");
    if (clubTeams != null) {
      ArrayList<TeamCategories> teamCategoriesArrayList =
              clubTeams.getTeamCategories();
      for (TeamCategories teamCategories : teamCategoriesArrayList) {
        // Example: kind "1" with design "1" becomes key kind1design1, and kind "2" with design "2"
        // becomes kind2design2. A pair such as kind "1" with design "2" is skipped.
        if (teamCategories.getMenu_index().equals(menuIndex)) {
          if (teamCategories.getKind().equals("1")) {
            if (teamCategories.getDesignIndex().equals("1")) {
              screens.put("kind1design1",
                      teamCategories);
              screenKeys.add("kind1design1");
            }
          } else if (teamCategories.getKind().equals("2")) {
            if (teamCategories.getDesignIndex().equals("2")) {
              screens.put("kind2design2",
                      teamCategories);
              screenKeys.add("kind2design2");
            }
          }
        }
      }
    }

    if (screens.size() > 0) {
      SquadHostAdapter hostAdapter =
              new SquadHostAdapter(TeamsDialogFragment.this, screens,
                      screenKeys);
      // Swiping is off, so pages change only when a tab is tapped through the mediator.
      binding.viewPager.setUserInputEnabled(false);
      CompositePageTransformer compositePageTransformer =
              new CompositePageTransformer();
      binding.viewPager.setPageTransformer(compositePageTransformer);
      binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
      binding.viewPager.setAdapter(hostAdapter);

      for (Map.Entry<String, TeamCategories> entry : screens.entrySet()) {
        // The container is passed only for layout parameters; the view is not attached here,
        // because the mediator later installs it as a tab's custom view.
        View customTab =
                LayoutInflater.from(context).inflate(R.layout.tab_view_for_all,
                        container, false);
        TextView tvTab = customTab.findViewById(R.id.tvTab);
        tvTab.setText(entry.getValue().getTerm());
        tvTab.setTextColor(Color.WHITE);
        tabs.add(customTab);
      }
      // autoRefresh is false and smoothScroll is true, so tab taps animate the pager, and the tabs
      // are built once from the adapter's current item count.
      TabLayoutMediator mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
              false, true,
              new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(TabLayout.Tab tab, int position) {
                  if (position == 0) {
                    TextView textView = tabs.get(position).findViewById(R.id.tvTab);
                    textView.setTextColor(Color.WHITE);
                  }
                  // tabs was filled from screens in the same order as the adapter pages, so index
                  // position always exists here.
                  tab.setCustomView(tabs.get(position));
                }
              });
      // attach needs the adapter already set on the pager, which is why it comes after setAdapter.
      mediator.attach();

      binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
          // Runs on every scroll frame and first dims every tab to half-opacity white in the
          // regular font. Example: moving from page 0 to page 1 dims tab 0, and the block below
          // then makes tab 1 bold and fully white.
          for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            View customValueTabView = binding.tabLayout.getTabAt(i).getCustomView();
            TextView textView = customValueTabView.findViewById(R.id.tvTab);
            textView.setTextColor(getResources().getColor(R.color.white_50opacity));
            textView.setTypeface(ResourcesCompat.getFont(context, R.font.gotham_regular));
          }

          int currIndex = binding.viewPager.getCurrentItem();
          TabLayout.Tab tab = binding.tabLayout.getTabAt(currIndex);
          View customValueTabView = tab.getCustomView();
          TextView textView = customValueTabView.findViewById(R.id.tvTab);
          textView.setTextColor(getResources().getColor(R.color.white));
          textView.setTypeface(ResourcesCompat.getFont(context, R.font.gotham_black));
        }
      });
    } else {
      // Reached when the shared data is missing or no category matched menuIndex with a supported
      // pair.
      binding.rlNoData.setVisibility(View.VISIBLE);
      binding.tvNoData.setText(AppUtil.getTerm(AppConstants.no_data));
    }
    return view;
  }
}
