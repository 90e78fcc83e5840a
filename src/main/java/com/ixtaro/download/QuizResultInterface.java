/*
 * Implemented by callers of MainActivityViewModel.quizInteraction. For each reply, exactly one of
 * the two methods runs.
 */
package com.ixtaro.download;

import com.esportsfeatures.network.onrequest.UserInfo;

/**
 * Told when a quiz result has reached the server: the user's new wallet and reward, or the term
 * key of the failure.
 */
public interface QuizResultInterface {

    void onQuizResultSent(UserInfo userInfo);

    void onQuizResultFailed(String term);
}
