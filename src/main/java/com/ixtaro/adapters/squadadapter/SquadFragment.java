/*
 * Shows one page of a team's squad as a two-column grid. The key and TeamCategories arrive through
 * the constructor and arguments and are restored in onCreate; onCreateView then builds the grid
 * and SquadAdapter and fills the adapter from the categories according to the key. The key
 * "kind1design1" lists every player across all positions and "kind2design2" lists every manager,
 * while any other key, or null categories, leaves the page empty.
 */
package com.ixtaro.adapters.squadadapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.esportsfeatures.network.maindata.clubteams.Manager;
import com.esportsfeatures.network.maindata.clubteams.Player;
import com.esportsfeatures.network.maindata.clubteams.Positions;
import com.esportsfeatures.network.maindata.clubteams.TeamCategories;
import com.ixtaro.databinding.FragmentSquadBinding;

public class SquadFragment extends Fragment {

    private FragmentSquadBinding binding;
    private Context context;
    private View view;
    private String key;
    private TeamCategories teamCategories;
    private SquadAdapter squadAdapter;

    public SquadFragment() {
    }

    public SquadFragment(String key, TeamCategories teamCategories) {
        this.key = key;
        this.teamCategories = teamCategories;
        // Also kept in the arguments, which the system gives back to a fragment it recreates
        // through the no-argument constructor.
        Bundle args = new Bundle();
        args.putString("key", key);
        args.putSerializable("teamCategories", teamCategories);
        setArguments(args);
    }

    public static SquadFragment newInstance(String key, TeamCategories teamCategories) {
        SquadFragment fragment = new SquadFragment(key, teamCategories);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overwrites the fields with the argument values, which are present both after the
        // two-argument constructor and after recreation.
        if (getArguments() != null) {
            key = getArguments().getString("key");
            teamCategories = (TeamCategories) getArguments().getSerializable("teamCategories");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSquadBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        context = view.getContext();

        // Two spans match SquadAdapter's span lookup, where a manager fills both spans and a
        // player takes one.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        // The child fragment manager ties the player dialogs opened from the grid to this
        // fragment.
        squadAdapter = new SquadAdapter(getChildFragmentManager(), layoutManager);

        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.recycler.setAdapter(squadAdapter);

        if (teamCategories != null) {
            // Players are added position by position, each in its list order; every player here
            // gets type 321, the men's card layout.
            if (key.equals("kind1design1")) {
                for (Positions positions : teamCategories.getPlayers().getPositions()) {
                    for (Player player : positions.getPlayers()) {
                        if (key.equals("kind1design1"))
                            squadAdapter.addItem(new PlayerItem(player, 321));
                        else
                            squadAdapter.addItem(new PlayerItem(player, 322));
                    }
                }
            }else if (key.equals("kind2design2")) {
                // Every manager gets type 323, so each one takes the full width of the grid.
                for (Positions tPositions : teamCategories.getManagers().getPositions()) {
                    for (Manager manager : tPositions.getManagers()) {
                        squadAdapter.addItem(new ManagerItem(manager, 323));
                    }
                }
            }
        }


        return view;
    }
}
