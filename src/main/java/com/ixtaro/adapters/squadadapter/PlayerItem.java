/*
 * Carries one Player plus the row type given at construction, which getTypeItem hands back
 * unchanged; getOrdNum returns 0 for every player.
 */
package com.ixtaro.adapters.squadadapter;

import com.esportsfeatures.network.maindata.clubteams.Player;
import com.ixtaro.adapters.general.Item;

/**
 * A player row of the squad list; its type picks the men (321) or women (322) card.
 */
public class PlayerItem extends Item {
    private Player player;
    private int type;

    public PlayerItem(Player player, int type) {
        this.player = player;
        this.type = type;
    }

    public Player getPlayer() {
        return player;
    }

    @Override
    public int getTypeItem() {
        return type;
    }

    @Override
    public int getOrdNum() {
        return 0;
    }
}
