/*
 * One callback carrying the id of the quiz left unfinished.
 */
package com.ixtaro.interfaces;

/**
 * Told when a quiz is left before it is finished.
 */
public interface QuizInterface {

    void dismissQuizWithoutResults(String quizId);
}
