package com.ixtaro.adapters.squadadapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.esportsfeatures.network.maindata.clubteams.TeamCategories;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class SquadHostAdapter extends FragmentStateAdapter {

    private LinkedHashMap<String, TeamCategories> screens;
    private ArrayList<String> screenIndexes;


    public SquadHostAdapter(Fragment fragment, LinkedHashMap<String, TeamCategories> screens, ArrayList<String> screenIndexes) {
        super(fragment);
        this.screens = screens;
        this.screenIndexes = screenIndexes;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Page order comes from screenIndexes. Each key names the page's list kind and looks up
        // its TeamCategories, and a key missing from screens gives an empty page.
        return SquadFragment.newInstance(screenIndexes.get(position), screens.get(screenIndexes.get(position)));
    }

    @Override
    public int getItemCount() {
        // The count comes from screens, so screenIndexes needs at least as many entries.
        return screens.size();
    }
}
