package com.ixtaro.adapters.squadadapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.esportsfeatures.network.maindata.clubteams.TeamCategories;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class SquadHostAdapter extends FragmentStateAdapter {

    private LinkedHashMap<String, TeamCategories> screens;
    private ArrayList<String> screenKeys;


    public SquadHostAdapter(Fragment fragment, LinkedHashMap<String, TeamCategories> screens, ArrayList<String> screenKeys) {
        super(fragment);
        this.screens = screens;
        this.screenKeys = screenKeys;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Page order comes from screenKeys. Each key names the page's list kind and looks up
        // its TeamCategories, and a key missing from screens gives an empty page.
        return SquadFragment.newInstance(screenKeys.get(position), screens.get(screenKeys.get(position)));
    }

    @Override
    public int getItemCount() {
        // The count comes from screens, so screenKeys needs at least as many entries.
        return screens.size();
    }
}
