/*
 * Runs a linking game from two store entries: the game details and a list of items that each carry
 * both a question and its answer. showPage puts the current page's questions in three top slots
 * and the same items, shuffled, in three bottom slots. A top tap selects a question and a bottom
 * tap checks the pair by object identity. Counters for the page, linked pairs and mistakes drive
 * paging and the end. The final answer, sent through MainActivityViewModel, is the mistake count.
 */
package com.ixtaro.fragments.gamelink;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.esportsfeatures.network.maindata.gamelinking.GameLinkingDetails;
import com.esportsfeatures.network.maindata.gamelinking.GameLinkingQuestion;
import com.esportsfeatures.network.maindata.polls.GameRefreshInterface;
import com.ixtaro.R;
import com.ixtaro.adapters.games.GamesTopAdapter;
import com.ixtaro.databinding.FragmentLinkGameDialogBinding;
import com.ixtaro.download.MainActivityViewModel;
import com.ixtaro.settings.AppUtil;
import com.ixtaro.settings.MyApplication;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A linking game (store keys "gameLinkingDetails", "gameLinkingQuestions"), three pairs a page:
 * the questions on top, their answers shuffled below. A tap on a question and then on its answer
 * links them; a wrong answer leaves the question to be picked again. When every pair is linked,
 * the number of wrong links goes to the server; once taken, the game is reported solved and the
 * dialog closes.
 */
public class LinkGameDialogFragment extends DialogFragment {

    /**
     * Also the number of slot views bound in onCreateView, so a different size needs matching
     * views in the layout.
     */
    private static final int PAGE_SIZE = 3;

    private GameRefreshInterface gameRefreshInterface;
    private FragmentLinkGameDialogBinding binding;
    private Context context;
    private GameLinkingDetails gameLinkingDetails;
    private ArrayList<GameLinkingQuestion> questions;
    private LinearLayout[] llUp, llDown;
    private TextView[] tvUp, tvDown;
    // the answers of the page in the order they are shown below
    private final ArrayList<GameLinkingQuestion> pageAnswers = new ArrayList<>();
    /**
     * The zero-based page number. Questions at page*3 to page*3+2 are on screen.
     */
    private int page = 0;
    /**
     * Counts correct pairs over all pages and decides both the page turns and the end of the game.
     */
    private int linked = 0;
    /**
     * Counts wrong bottom taps. It is the only thing sent as the answer.
     */
    private int mistakes = 0;
    /**
     * The selected top slot, or -1 when none is selected.
     */
    private int selected = -1;

    public static LinkGameDialogFragment newInstance(GameRefreshInterface gameRefreshInterface) {
        LinkGameDialogFragment linkGameDialogFragment = new LinkGameDialogFragment();
        linkGameDialogFragment.gameRefreshInterface = gameRefreshInterface;
        return linkGameDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLinkGameDialogBinding.inflate(inflater, container, false);
        context = getContext();
        gameLinkingDetails = (GameLinkingDetails) MyApplication.getInstance().get("gameLinkingDetails");
        questions = (ArrayList<GameLinkingQuestion>) MyApplication.getInstance().get("gameLinkingQuestions");
        llUp = new LinearLayout[]{binding.llUpTermFirst, binding.llUpTermSecond, binding.llUpTermThird};
        llDown = new LinearLayout[]{binding.llDownTermFirst, binding.llDownTermSecond, binding.llDownTermThird};
        tvUp = new TextView[]{binding.upTermFirst, binding.upTermSecond, binding.upTermThird};
        tvDown = new TextView[]{binding.downTermFirst, binding.downTermSecond, binding.downTermThird};
        for (int i = 0; i < PAGE_SIZE; i++) {
            // A copy of i, made so that each lambda keeps its own slot index.
            int slot = i;
            llUp[i].setOnClickListener(view -> onUpClick(slot));
            llDown[i].setOnClickListener(view -> onDownClick(slot));
        }
        binding.ivClose.setOnClickListener(view -> dismiss());
        binding.tvTutorial.setText(AppUtil.getTerm("link_tutorial"));
        // Shows the total number of questions, the same unit as the progress counter, which counts
        // linked pairs.
        binding.tvTotalPagesNumber.setText(String.valueOf(questions.size()));
        binding.tvProgressBottom.setText("0");
        showPage();
        return binding.getRoot();
    }

    private void showPage() {
        // Rebuilt for each page so that bottom slot indexes map to this page's items.
        pageAnswers.clear();
        for (int i = 0; i < PAGE_SIZE; i++) {
            int index = page * PAGE_SIZE + i;
            // On the last page, unused slots become invisible but keep their space. For example,
            // with 7 questions page 2 shows only index 6, in slot 0.
            int visibility = index < questions.size() ? View.VISIBLE : View.INVISIBLE;
            llUp[i].setVisibility(visibility);
            llDown[i].setVisibility(visibility);
            // Re-enables the slots that correct links disabled on the previous page.
            llUp[i].setEnabled(true);
            llDown[i].setEnabled(true);
            llUp[i].setBackgroundResource(R.drawable.rounded_corners_answer_black);
            llDown[i].setBackgroundResource(R.drawable.rounded_corners_answer_black);
            if (index < questions.size()) {
                tvUp[i].setText(questions.get(index).getQuestion());
                pageAnswers.add(questions.get(index));
            }
        }
        Collections.shuffle(pageAnswers);
        for (int i = 0; i < pageAnswers.size(); i++) {
            // Only filled slots get text. Hidden slots keep old text but cannot be seen.
            tvDown[i].setText(pageAnswers.get(i).getAnswer());
        }
    }

    private void onUpClick(int slot) {
        // Selecting again resets the former pick's highlight, so only one top slot is blue at a
        // time. Linked slots are disabled and no longer take taps.
        if (selected >= 0) {
            llUp[selected].setBackgroundResource(R.drawable.rounded_corners_answer_black);
        }
        selected = slot;
        llUp[slot].setBackgroundResource(R.drawable.rounded_all_corners_blue);
    }

    private void onDownClick(int slot) {
        // A bottom tap with no question selected is ignored and not counted as a mistake.
        if (selected < 0) {
            return;
        }
        // Pairs are compared by reference, so the bottom item must be the very question item. Two
        // questions with the same answer text therefore stay distinct.
        if (pageAnswers.get(slot) == questions.get(page * PAGE_SIZE + selected)) {
            llUp[selected].setBackgroundResource(R.drawable.rounded_all_corners_blue_correct);
            llDown[slot].setBackgroundResource(R.drawable.rounded_all_corners_blue_correct);
            llUp[selected].setEnabled(false);
            llDown[slot].setEnabled(false);
            linked++;
            binding.tvProgressBottom.setText(String.valueOf(linked));
            // After the last pair the mistake count is sent, so 7 questions linked with 2 wrong
            // taps send "2". This check comes before the page turn, so a full last page, as with 6
            // questions, ends the game instead of turning to an empty page.
            if (linked == questions.size()) {
                sendAnswer(String.valueOf(mistakes));
            } else if (linked % PAGE_SIZE == 0) {
                page++;
                showPage();
            }
        } else {
            mistakes++;
            // A wrong pick only clears the question's highlight. The bottom slot stays as it was,
            // so the pair can be tried again.
            llUp[selected].setBackgroundResource(R.drawable.rounded_corners_answer_black);
        }
        // The selection is cleared in both branches, so the next bottom tap needs a new question
        // pick.
        selected = -1;
    }

    private void sendAnswer(String answer) {
        new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class)
                .sendGameAnswer(context, "linking", gameLinkingDetails.getGameId(), answer, () -> {
                    // The position of the game in its list is not handed to this dialog.
                    GamesTopAdapter.fileSolved(gameRefreshInterface, "gameLinkingIds", gameLinkingDetails.getGameId(), 0);
                    // The dialog is dismissed only after the server accepts the answer. On a
                    // refusal the view model shows a toast and the finished board stays open.
                    dismiss();
                });
    }
}
