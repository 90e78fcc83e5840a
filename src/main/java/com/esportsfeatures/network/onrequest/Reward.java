/*
 * Maps a reward element whose text body is the amount. UserInfo uses this type for both
 * rewardCoins and rewardPoints, and those field names serve as the element names.
 */
package com.esportsfeatures.network.onrequest;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

/**
 * Coins or points a call has just rewarded.
 */
@Root(name = "reward", strict = false)
public class Reward {

    @Text(required = false)
    private String reward = "0";

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }
}
