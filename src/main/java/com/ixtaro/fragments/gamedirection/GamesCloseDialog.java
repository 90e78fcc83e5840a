/*
 * Wraps an AlertDialog that asks before leaving a game. createDialog builds and shows it, and only
 * the leave button reaches the game, through CloseDialogInterface.
 */
package com.ixtaro.fragments.gamedirection;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.ixtaro.settings.AppUtil;

/**
 * Asks whether to leave a running game. step is the number of the question on screen: past the
 * first, leaving counts the game as played, without a reward. Leave calls onCloseButtonClicked.
 */
public class GamesCloseDialog {

    private final Context context;
    private final CloseDialogInterface closeDialogInterface;
    /**
     * The number of the question on screen, which picks the message.
     */
    private final int step;
    private AlertDialog dialog;

    public GamesCloseDialog(Context context, CloseDialogInterface closeDialogInterface, int step) {
        this.context = context;
        this.closeDialogInterface = closeDialogInterface;
        this.step = step;
    }

    public void createDialog() {
        // A step of 1 or less shows "games_close"; from 2 on, for example step 3, the message is
        // "games_close_played". The stay button has no listener, so it only closes the dialog.
        dialog = new AlertDialog.Builder(context)
                .setMessage(AppUtil.getTerm(step > 1 ? "games_close_played" : "games_close"))
                .setNegativeButton(AppUtil.getTerm("games_close_stay"), null)
                .setPositiveButton(AppUtil.getTerm("games_close_leave"),
                        (dialogInterface, which) -> closeDialogInterface.onCloseButtonClicked())
                .show();
    }

    /**
     * createDialog must run first, since dialog stays null until then.
     */
    public void dismiss() {
        dialog.dismiss();
    }
}
