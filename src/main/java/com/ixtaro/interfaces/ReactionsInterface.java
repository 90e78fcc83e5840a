/*
 * Two callbacks; onReactionClicked hands over a ReactionsInterface, on which the listener can
 * later call onHideReactions.
 */
package com.ixtaro.interfaces;

/**
 * Reactions shown on a list row: one row's reactions were opened, or they should be hidden.
 */
public interface ReactionsInterface {

    void onReactionClicked(ReactionsInterface reactionsInterface);

    void onHideReactions();
}
