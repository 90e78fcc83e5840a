/*
 * Walks a poll's questions one at a time. showQuestion puts a new AnswersListAdapter for the
 * current index on the list, and each tap records "questionId:answerId" and moves on. After the
 * last question the answers are joined and sent through MainActivityViewModel. On success,
 * GamesTopAdapter.fileSolved marks the poll solved for the caller and position given to
 * newInstance, and the dialog closes. answersLocked, checked on every tap, blocks answers for
 * history or already answered polls and after the final tap. readPoll and getGameType are
 * protected so a subclass can supply other data and another game type.
 */
package com.ixtaro.fragments.poll;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.esportsfeatures.network.maindata.polls.GameRefreshInterface;
import com.esportsfeatures.network.maindata.polls.PollAnswer;
import com.esportsfeatures.network.maindata.polls.PollQuestion;
import com.esportsfeatures.network.maindata.polls.PollsDetails;
import com.ixtaro.R;
import com.ixtaro.adapters.games.GamesTopAdapter;
import com.ixtaro.adapters.general.Holder;
import com.ixtaro.databinding.FragmentPollEntryBinding;
import com.ixtaro.download.MainActivityViewModel;
import com.ixtaro.settings.MyApplication;

import java.util.ArrayList;

/**
 * A poll (store key "pollDetails"): its questions one at a time, each with its answers to tap.
 * After the last question the chosen answers ("questionId:answerId") go to the server; once taken,
 * the poll is reported solved and the dialog closes. A poll in history or already answered shows
 * its answers without taking taps. With no questions the "no games" block shows.
 */
public class PollDialogFragment extends DialogFragment {

    protected GameRefreshInterface gameRefreshInterface;
    protected int position;
    protected PollsDetails pollsDetails;
    /**
     * Checked when a row is tapped, not when it is bound, so locking it stops taps on rows already
     * on screen.
     */
    protected boolean answersLocked;
    private FragmentPollEntryBinding binding;
    private Context context;
    /**
     * Index of the shown question. It equals the question count once the last one is answered.
     */
    private int question = 0;
    /**
     * One "questionId:answerId" entry per answered question, in answer order.
     */
    private final ArrayList<String> answers = new ArrayList<>();

    /**
     * Sets no arguments. The caller must supply "isHistory" and may supply "pollAnswered" before
     * the dialog shows.
     */
    public static PollDialogFragment newInstance(GameRefreshInterface gameRefreshInterface, int position) {
        PollDialogFragment pollDialogFragment = new PollDialogFragment();
        pollDialogFragment.gameRefreshInterface = gameRefreshInterface;
        pollDialogFragment.position = position;
        return pollDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPollEntryBinding.inflate(inflater, container, false);
        context = getContext();
        readPoll();
        binding.header.ivBack.setOnClickListener(view -> dismiss());
        // Needs readPoll to have found a poll in the store; a null poll fails here.
        binding.tvGameTitle.setText(pollsDetails.getPollName());
        binding.rvPolls.setLayoutManager(new LinearLayoutManager(context));
        // With no questions the "no games" block shows and showQuestion sets no adapter, so the
        // list stays empty.
        binding.noGamesLayout.setVisibility(pollsDetails.getPollQuestions().isEmpty() ? View.VISIBLE : View.GONE);
        showQuestion();
        return binding.getRoot();
    }

    /** Reads the poll and whether its answers take taps. */
    protected void readPoll() {
        pollsDetails = (PollsDetails) MyApplication.getInstance().get("pollDetails");
        // "isHistory" must be present, and "1" marks a poll from history; "pollAnswered" defaults
        // to false when absent.
        answersLocked = getArguments().getString("isHistory").equals("1") || getArguments().getBoolean("pollAnswered");
    }

    /** The game_type the answers are sent with. */
    protected String getGameType() {
        return "poll";
    }

    private void showQuestion() {
        // Protects against an index past the end, for example when the poll has no questions.
        if (question < pollsDetails.getPollQuestions().size()) {
            binding.rvPolls.setAdapter(new AnswersListAdapter(pollsDetails.getPollQuestions().get(question)));
        }
    }

    private void onAnswerClick(PollQuestion pollQuestion, PollAnswer pollAnswer) {
        // Question 12 answered with answer 40 records "12:40".
        answers.add(pollQuestion.getQuestionId() + ":" + pollAnswer.getAnswerId());
        question++;
        if (question < pollsDetails.getPollQuestions().size()) {
            showQuestion();
        } else {
            // Locked before sending, so another tap on the last question's rows can't add answers
            // or send twice.
            answersLocked = true;
            sendAnswers();
        }
    }

    private void sendAnswers() {
        new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class)
                .sendGameAnswer(context, getGameType(), pollsDetails.getPoll_id(), TextUtils.join(",", answers), () -> {
                    GamesTopAdapter.fileSolved(gameRefreshInterface, "pollIdArray", pollsDetails.getPoll_id(), position);
                    // The dialog closes only on success. Otherwise it stays open with its answers
                    // locked.
                    dismiss();
                });
    }

    /** The question on top, then its answers. */
    private class AnswersListAdapter extends RecyclerView.Adapter<Holder> {

        private final PollQuestion pollQuestion;

        AnswersListAdapter(PollQuestion pollQuestion) {
            this.pollQuestion = pollQuestion;
        }

        @Override
        public int getItemViewType(int position) {
            // Row 0 holds the question and every later row an answer; onCreateViewHolder tells
            // them apart by this type.
            return position == 0 ? 0 : 1;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(context).inflate(R.layout.poll_answer_item, parent, false);
            if (viewType == 0) {
                // The question row uses the same layout as the answers but without its background.
                row.setBackground(null);
            }
            return new Holder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The layout's root view must be a TextView.
            TextView textView = (TextView) holder.itemView;
            if (position == 0) {
                textView.setText(pollQuestion.getQuestion());
                return;
            }
            // Offset by one for the question row: position 1 shows answer 0.
            PollAnswer pollAnswer = pollQuestion.getPollAnswers().get(position - 1);
            textView.setText(pollAnswer.getAnswer());
            textView.setOnClickListener(view -> {
                if (!answersLocked) {
                    onAnswerClick(pollQuestion, pollAnswer);
                }
            });
        }

        @Override
        public int getItemCount() {
            // One more than the answer count for the question row, so a question with no answers
            // shows only itself.
            return pollQuestion.getPollAnswers().size() + 1;
        }
    }
}
