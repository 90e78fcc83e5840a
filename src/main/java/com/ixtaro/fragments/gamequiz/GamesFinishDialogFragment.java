/*
 * Shows a finished quiz's score from string arguments and, while its view is built, posts the
 * coins and points to the server through a MainActivityViewModel scoped to this dialog, with this
 * dialog as the QuizResultInterface callback. On success, the returned UserInfo's wallet coins and
 * virtual points go into the MyApplication store and MainActivity redraws its header. The caller
 * given to newInstance is then told which game, at which list position, was solved. On failure a
 * toast shows the returned term. The caller and the position live only in fields set by
 * newInstance, not in the arguments bundle.
 */
package com.ixtaro.fragments.gamequiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.esportsfeatures.network.maindata.polls.GameRefreshInterface;
import com.esportsfeatures.network.onrequest.UserInfo;
import com.ixtaro.R;
import com.ixtaro.activities.MainActivity;
import com.ixtaro.download.MainActivityViewModel;
import com.ixtaro.download.QuizResultInterface;
import com.ixtaro.settings.AppUtil;
import com.ixtaro.settings.MyApplication;
import com.loginmodule.settings.Settings;

import java.util.HashMap;

/**
 * The end of a quiz: the correct answers, the coins and the points won.
 * It sends that result; once the server has it, the new wallet shows in the header and the caller
 * is told while its view exists, so its lists move on.
 */
public class GamesFinishDialogFragment extends DialogFragment implements QuizResultInterface {

    /**
     * The screen told about the solved game. onQuizResultSent casts it to Fragment, so it must be
     * a Fragment.
     */
    private GameRefreshInterface gameRefreshInterface;
    /**
     * The game's index in the caller's list, handed back unchanged to onGameSolved.
     */
    private int position;
    private String gameId;

    /**
     * Sets no arguments itself. The caller must attach a bundle with "game_id", "correctAnswers",
     * "totalAnswers", "coins" and "points" before the dialog is shown, because onCreateView reads
     * getArguments() without a null check.
     */
    public static GamesFinishDialogFragment newInstance(GameRefreshInterface gameRefreshInterface, int position) {
        GamesFinishDialogFragment gamesFinishDialogFragment = new GamesFinishDialogFragment();
        gamesFinishDialogFragment.gameRefreshInterface = gameRefreshInterface;
        gamesFinishDialogFragment.position = position;
        return gamesFinishDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.games_finish_dialog, container, false);
        Bundle arguments = getArguments();
        // Kept in a field so that onQuizResultSent can report the same id when the server answers.
        gameId = arguments.getString("game_id");
        ((TextView) view.findViewById(R.id.tvCorrectAnswers)).setText(AppUtil.getTerm("quiz_correct_answers") + " "
                + arguments.getString("correctAnswers") + " / " + arguments.getString("totalAnswers"));
        ((TextView) view.findViewById(R.id.tvCoins)).setText(AppUtil.getTerm("games_win_coins") + ": " + arguments.getString("coins"));
        ((TextView) view.findViewById(R.id.tvPoints)).setText(AppUtil.getTerm("games_win_points") + ": " + arguments.getString("points"));
        Button btnClose = view.findViewById(R.id.btnClose);
        btnClose.setText(AppUtil.getTerm("games_done_btn"));
        btnClose.setOnClickListener(v -> dismiss());

        // The request carries the won coins, the points under the key "score", the quiz id and the
        // logged-in user; action "1" selects the interaction.
        HashMap<String, String> map = new HashMap<>();
        map.put("coins", arguments.getString("coins"));
        map.put("score", arguments.getString("points"));
        map.put("quiz_id", gameId);
        map.put("key", "YOUR_API_KEY");
        map.put("user_id", Settings.getUserR(getContext()));
        map.put("app_id", "9");
        map.put("action", "1");
        // The result is sent each time the view is created, and the answer comes back to
        // onQuizResultSent or onQuizResultFailed on this dialog.
        new ViewModelProvider(this).get(MainActivityViewModel.class).quizInteraction(map, getContext(), this);
        return view;
    }

    @Override
    public void onQuizResultSent(UserInfo userInfo) {
        // Both values are stored before the header refresh below runs.
        MyApplication.getInstance().set("walletCoins", userInfo.getWalletCoins().getWalletCoins());
        MyApplication.getInstance().set("virtualPoints", userInfo.getVirtualPoints().getVirtualPoints());
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).updateHeaderCoinsAndIcon("quiz");
        }
        // The caller is told only while its fragment still has a view, for example not after the
        // user has left that screen.
        if (((Fragment) gameRefreshInterface).getView() != null)
            gameRefreshInterface.onGameSolved(gameId, position);
    }

    @Override
    public void onQuizResultFailed(String term) {
        // The answer can arrive after the dialog is detached; then getContext() is null and no
        // toast shows.
        if (getContext() != null) {
            Toast.makeText(getContext(), AppUtil.getTerm(term), Toast.LENGTH_SHORT).show();
        }
    }
}
