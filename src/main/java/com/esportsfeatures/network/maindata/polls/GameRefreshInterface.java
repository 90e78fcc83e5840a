/*
 * Implementers receive either a game id with a list position, or a game id with a game type.
 */
package com.esportsfeatures.network.maindata.polls;

/**
 * Told when a game (quiz, poll, survey, ...) was solved, so the games list can refresh.
 */
public interface GameRefreshInterface {

    void onGameSolved(String gameId, int position);

    void onAllGamesSolved(String gameId, String gameType);
}
