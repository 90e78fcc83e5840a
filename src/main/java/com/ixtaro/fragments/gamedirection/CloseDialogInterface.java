/*
 * Implemented by a game screen and called only from GamesCloseDialog's leave button.
 */
package com.ixtaro.fragments.gamedirection;

/**
 * Told when the user confirms leaving a running game.
 */
public interface CloseDialogInterface {

    void onCloseButtonClicked();
}
