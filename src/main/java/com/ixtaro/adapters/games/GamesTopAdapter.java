/*
 * Holds the tiles of the games grid. On a tap it finds the first game of that tile's type that is
 * neither marked solved nor listed among the played ids, puts that game in the MyApplication store
 * and shows its dialog fragment. All game data and played-id lists are read from MyApplication
 * under fixed keys, so those entries must be present before a tile is tapped. The static
 * fileSolved is the other half: it adds a solved game's id to such a list, so the next tap skips
 * that game.
 */
package com.ixtaro.adapters.games;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.esportsfeatures.network.maindata.gamedirection.GameDetails;
import com.esportsfeatures.network.maindata.gamelinking.GameLinking;
import com.esportsfeatures.network.maindata.gamelinking.GameLinkingDetails;
import com.esportsfeatures.network.maindata.polls.GameRefreshInterface;
import com.esportsfeatures.network.maindata.polls.Polls;
import com.esportsfeatures.network.maindata.polls.PollsDetails;
import com.esportsfeatures.network.maindata.quiz.QuizDetails;
import com.google.gson.Gson;
import com.ixtaro.R;
import com.ixtaro.adapters.general.Holder;
import com.ixtaro.fragments.MoreFragment;
import com.ixtaro.fragments.gamedirection.DirectionGameDialogFragment;
import com.ixtaro.fragments.gamelink.LinkGameDialogFragment;
import com.ixtaro.fragments.gamequiz.QuizGameDialogFragment;
import com.ixtaro.fragments.poll.PollDialogFragment;
import com.ixtaro.fragments.survey.SurveyDialogFragment;
import com.ixtaro.settings.AppUtil;
import com.ixtaro.settings.MyApplication;
import com.loginmodule.network.userAdd.QuizId;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The games grid: a tile per game type with its icon, label and a badge of the items not yet
 * played. A tap opens the first game of the tile's type the user has not played, with MoreFragment
 * as the callback.
 */
public class GamesTopAdapter extends RecyclerView.Adapter<Holder> {

    /**
     * Owned by the adapter and changed only through clearList, addItem and sortList.
     */
    private final ArrayList<GameItem> gameItems = new ArrayList<>();
    private final FragmentManager fragmentManager;
    private final MoreFragment moreFragment;

    public GamesTopAdapter(FragmentManager fragmentManager, MoreFragment moreFragment) {
        this.fragmentManager = fragmentManager;
        this.moreFragment = moreFragment;
    }

    public void clearList() {
        gameItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Does not notify, so an added tile shows only after sortList or another full refresh.
     */
    public void addItem(GameItem gameItem) {
        gameItems.add(gameItem);
    }

    public void sortList() {
        // Ascending by gameSortId: tiles with 3, 1, 2 come out as 1, 2, 3.
        Collections.sort(gameItems, (first, second) -> first.getGameSortId() - second.getGameSortId());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.games_top_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        GameItem gameItem = gameItems.get(position);
        ((ImageView) holder.itemView.findViewById(R.id.ivIcon)).setImageResource(gameItem.getIcon());
        ((TextView) holder.itemView.findViewById(R.id.tvTerm)).setText(gameItem.getTerm());
        TextView tvBadge = holder.itemView.findViewById(R.id.tvBadge);
        tvBadge.setText(String.valueOf(gameItem.getBadgeNumber()));
        // The count is set even when the badge is hidden; GONE removes the badge's space when
        // nothing is left to play.
        tvBadge.setVisibility(gameItem.getBadgeNumber() > 0 ? View.VISIBLE : View.GONE);
        // The listener captures the bound GameItem, so a rebind replaces it with the tile now at
        // this row.
        holder.itemView.setOnClickListener(view -> openGame(gameItem.getGameType()));
    }

    @Override
    public int getItemCount() {
        return gameItems.size();
    }

    private void openGame(int gameType) {
        // Nothing opens unless the user passes AppUtil's configured-and-logged-in check; an
        // unknown type code also does nothing.
        if (!AppUtil.checkIfUserIsConfAndLoggedIn()) {
            return;
        }
        if (gameType == 303) {
            openQuiz();
        } else if (gameType == 304 || gameType == 305) {
            openPoll(gameType == 304 ? "1" : "2");
        } else if (gameType == 306) {
            openLinking();
        } else if (gameType == 307) {
            openDirection();
        }
    }

    private void openQuiz() {
        // Both lists are cast from the store without checks and must be present; a quiz is skipped
        // if it is solved or if its id is among the user's added quizzes.
        ArrayList<QuizDetails> quizzes = (ArrayList<QuizDetails>) MyApplication.getInstance().get("quizzes");
        ArrayList<String> playedIds = new ArrayList<>();
        for (QuizId quizId : (ArrayList<QuizId>) MyApplication.getInstance().get("userAddQuizes")) {
            playedIds.add(quizId.getId());
        }
        for (int i = 0; i < quizzes.size(); i++) {
            if (!quizzes.get(i).isGameSolved() && !playedIds.contains(quizzes.get(i).getQuizId())) {
                // The chosen quiz goes into the store before the fragment is created. Its index in
                // the full list is passed both to newInstance and as the position argument. When
                // every quiz has been played, the loop ends and no dialog shows.
                MyApplication.getInstance().set("quizDetails", quizzes.get(i));
                QuizGameDialogFragment quizGameDialogFragment = QuizGameDialogFragment.newInstance(i, moreFragment, moreFragment);
                Bundle bundle = new Bundle();
                bundle.putInt("position", i);
                quizGameDialogFragment.setArguments(bundle);
                quizGameDialogFragment.show(fragmentManager, null);
                return;
            }
        }
    }

    /** pollType "1" opens a poll, "2" a survey. */
    private void openPoll(String pollType) {
        Polls polls = (Polls) MyApplication.getInstance().get("polls");
        ArrayList<String> pollIds = (ArrayList<String>) MyApplication.getInstance().get("pollIdArray");
        // position counts only the passed-over entries of the requested type, so it is the index
        // among polls or among surveys. For entries of types 1, 2, 1 with the first answered, a
        // poll request opens the third entry with position 1.
        int position = 0;
        for (PollsDetails pollsDetails : polls.getPollsDetails()) {
            if (!pollsDetails.getPollType().equals(pollType)) {
                continue;
            }
            if (!pollsDetails.isPollAnswered() && !pollIds.contains(pollsDetails.getPoll_id())) {
                MyApplication.getInstance().set("pollDetails", pollsDetails);
                DialogFragment dialogFragment;
                Bundle bundle = new Bundle();
                bundle.putString("isHistory", pollsDetails.getIsHistory());
                // A poll gets its id and an unanswered flag; a survey gets its position and the
                // whole PollsDetails as JSON; both get the isHistory value.
                if (pollType.equals("1")) {
                    dialogFragment = PollDialogFragment.newInstance(moreFragment, position);
                    bundle.putString("pollId", pollsDetails.getPoll_id());
                    bundle.putBoolean("pollAnswered", false);
                } else {
                    dialogFragment = SurveyDialogFragment.newInstance(moreFragment, position);
                    bundle.putInt("surveyPosition", position);
                    bundle.putString("surveyJson", new Gson().toJson(pollsDetails));
                }
                dialogFragment.setArguments(bundle);
                dialogFragment.show(fragmentManager, null);
                return;
            }
            position++;
        }
    }

    private void openLinking() {
        GameLinking gameLinking = (GameLinking) MyApplication.getInstance().get("gameLinking");
        ArrayList<String> linkingIds = (ArrayList<String>) MyApplication.getInstance().get("gameLinkingIds");
        for (GameLinkingDetails gameLinkingDetails : gameLinking.getGameLinkingDetailsArrayList()) {
            if (!gameLinkingDetails.isGameSolved() && !linkingIds.contains(gameLinkingDetails.getGameId())) {
                // The details and their questions are both stored, under separate keys, before the
                // fragment is created.
                MyApplication.getInstance().set("gameLinkingDetails", gameLinkingDetails);
                MyApplication.getInstance().set("gameLinkingQuestions", gameLinkingDetails.getGameLinkingQuestions());
                LinkGameDialogFragment.newInstance(moreFragment).show(fragmentManager, null);
                return;
            }
        }
    }

    private void openDirection() {
        ArrayList<GameDetails> gameDetails = (ArrayList<GameDetails>) MyApplication.getInstance().get("gameDirection");
        ArrayList<String> directionIds = (ArrayList<String>) MyApplication.getInstance().get("gamesDirectionIds");
        for (int i = 0; i < gameDetails.size(); i++) {
            // Direction games are matched by getGameSortingId rather than by a game id, and their
            // index i in the full list is passed to the fragment.
            if (!gameDetails.get(i).isGameSolved() && !directionIds.contains(gameDetails.get(i).getGameSortingId())) {
                MyApplication.getInstance().set("lrGame", gameDetails.get(i));
                DirectionGameDialogFragment.newInstance(moreFragment, i)
                        .show(fragmentManager, "left_right_game_second_dialog_fragment");
                return;
            }
        }
    }

    /**
     * Files a solved poll, survey, linking or direction game under its store key once, and tells
     * the games screen only while its view exists (the rule of MoreFragment.onDestroyView).
     * MoreFragment files a game its card opened itself; any other is filed after it was told, and
     * the screen redrawn.
     */
    public static void fileSolved(GameRefreshInterface gameRefreshInterface, String key, String gameId, int position) {
        // The interface must be a MoreFragment, or this cast throws ClassCastException.
        MoreFragment games = (MoreFragment) gameRefreshInterface;
        boolean shown = games.getView() != null;
        if (shown)
            games.onGameSolved(gameId, position);
        // key names a stored ArrayList of played ids, such as pollIdArray or gameLinkingIds, and
        // that list must exist.
        ArrayList<String> ids = (ArrayList<String>) MyApplication.getInstance().get(key);
        // If the id is already listed, nothing is added and the screen is not redrawn, so filing
        // the same game twice adds it once and redraws at most once.
        if (!ids.contains(gameId)) {
            ids.add(gameId);
            if (shown) {
                games.bindHorizontalAdapter();
                games.bindLatestGame();
            }
        }
    }
}
