/*
 * Reuses the poll dialog for surveys by overriding two hooks: readPoll fills the shared
 * PollsDetails model from the survey JSON argument and sets the answer lock, and getGameType
 * supplies the type sent with the answers.
 */
package com.ixtaro.fragments.survey;

import com.esportsfeatures.network.maindata.polls.GameRefreshInterface;
import com.esportsfeatures.network.maindata.polls.PollsDetails;
import com.google.gson.Gson;
import com.ixtaro.fragments.poll.PollDialogFragment;

/**
 * A survey: played as a poll, read from the "surveyJson" argument (a survey in history takes no
 * taps) and answered with game_type "survey".
 */
public class SurveyDialogFragment extends PollDialogFragment {

    /**
     * Only the callback and the list position are set here; the caller must still add the
     * "surveyJson" and "isHistory" string arguments before the fragment is shown.
     */
    public static SurveyDialogFragment newInstance(GameRefreshInterface gameRefreshInterface, int position) {
        SurveyDialogFragment surveyDialogFragment = new SurveyDialogFragment();
        surveyDialogFragment.gameRefreshInterface = gameRefreshInterface;
        surveyDialogFragment.position = position;
        return surveyDialogFragment;
    }

    @Override
    protected void readPoll() {
        pollsDetails = new Gson().fromJson(getArguments().getString("surveyJson"), PollsDetails.class);
        // The lock holds only for the exact string "1"; any other value leaves the answers open.
        answersLocked = getArguments().getString("isHistory").equals("1");
    }

    @Override
    protected String getGameType() {
        return "survey";
    }
}
