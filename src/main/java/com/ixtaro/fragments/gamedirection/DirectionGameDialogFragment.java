/*
 * Runs a direction game read from the "lrGame" store entry when the view is made. The sides list
 * holds the answers, and its size is the index of the item on screen. Each button tap appends a
 * side and either shows the next item or, at the last item, joins all sides into one answer. That
 * answer goes through the activity's MainActivityViewModel, and the game is filed as solved only
 * once it is accepted.
 */
package com.ixtaro.fragments.gamedirection;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.esportsfeatures.network.maindata.gamedirection.GameDetails;
import com.esportsfeatures.network.maindata.polls.GameRefreshInterface;
import com.ixtaro.R;
import com.ixtaro.adapters.games.GamesTopAdapter;
import com.ixtaro.download.MainActivityViewModel;
import com.ixtaro.settings.MyApplication;

import java.util.ArrayList;

/**
 * A direction game (store key "lrGame"): its items one at a time, each sent to the left or the
 * right side. After the last item the chosen sides go to the server; once taken, the game is
 * reported solved and the dialog closes.
 */
public class DirectionGameDialogFragment extends DialogFragment {

    private GameRefreshInterface gameRefreshInterface;
    /**
     * The game's row in its list, passed back to fileSolved when the game is filed.
     */
    private int position;
    private GameDetails lrGame;
    private Context context;
    private TextView tvItem, tvProgress;
    /**
     * Grows by one per tap and is never cleared, so its size is the index of the current item. For
     * example, with 4 items, after taps on left and right it holds 2 entries and item 3 of 4 is
     * shown.
     */
    private final ArrayList<String> sides = new ArrayList<>();

    public static DirectionGameDialogFragment newInstance(GameRefreshInterface gameRefreshInterface, int position) {
        DirectionGameDialogFragment directionGameDialogFragment = new DirectionGameDialogFragment();
        directionGameDialogFragment.gameRefreshInterface = gameRefreshInterface;
        directionGameDialogFragment.position = position;
        return directionGameDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_direction_game_dialog, container, false);
        context = getContext();
        // The game must be stored before the dialog is created. The store is read once and this
        // reference is kept.
        lrGame = (GameDetails) MyApplication.getInstance().get("lrGame");
        tvItem = view.findViewById(R.id.tvItem);
        tvProgress = view.findViewById(R.id.tvProgress);
        ((TextView) view.findViewById(R.id.tvTitle)).setText(lrGame.getGameSortingName());
        Button btLeft = view.findViewById(R.id.btLeft);
        btLeft.setText(lrGame.getLeftName());
        btLeft.setOnClickListener(v -> onSideClick("left"));
        Button btRight = view.findViewById(R.id.btRight);
        btRight.setText(lrGame.getRightName());
        btRight.setOnClickListener(v -> onSideClick("right"));
        view.findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());
        showItem();
        return view;
    }

    private void showItem() {
        // The game needs at least one item, since the first is shown before any tap.
        tvItem.setText(lrGame.getGameSortingItems().get(sides.size()).getName());
        // Progress is one-based, so it reads "1 / n" before the first tap.
        tvProgress.setText((sides.size() + 1) + " / " + lrGame.getGameSortingItems().size());
    }

    private void onSideClick(String side) {
        // Every item has its side: the answer is on its way.
        if (sides.size() == lrGame.getGameSortingItems().size()) {
            // Taps after the last side are ignored, so the answer is sent only once.
            return;
        }
        sides.add(side);
        if (sides.size() < lrGame.getGameSortingItems().size()) {
            showItem();
        } else {
            // Sides are joined in item order, so left, left, right becomes "left,left,right".
            sendAnswer(TextUtils.join(",", sides));
        }
    }

    private void sendAnswer(String answer) {
        new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class)
                .sendGameAnswer(context, "direction", lrGame.getGameSortingId(), answer, () -> {
                    // Runs only after the server accepts the answer, and files the game as solved
                    // under "gamesDirectionIds" at the position given to newInstance.
                    GamesTopAdapter.fileSolved(gameRefreshInterface, "gamesDirectionIds", lrGame.getGameSortingId(), position);
                    dismiss();
                });
    }
}
