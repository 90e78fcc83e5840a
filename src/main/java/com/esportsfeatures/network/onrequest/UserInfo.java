/*
 * Bundles the wallet coins, virtual points and two rewards that several replies embed. Every field
 * starts as a fresh default object, so when the XML leaves one out, its getter still returns an
 * object whose value reads "0" instead of null.
 */
package com.esportsfeatures.network.onrequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The user's wallet (coins and points) and the reward a call has just given.
 */
@Root(name = "userInfo", strict = false)
public class UserInfo {

    @Element(required = false)
    private WalletCoins walletCoins = new WalletCoins();

    @Element(required = false)
    private VirtualPoints virtualPoints = new VirtualPoints();

    /**
     * Both rewards share the Reward type. The field names, rewardCoins and rewardPoints, are the
     * XML element names that tell them apart.
     */
    @Element(required = false)
    private Reward rewardCoins = new Reward();

    @Element(required = false)
    private Reward rewardPoints = new Reward();

    public WalletCoins getWalletCoins() {
        return walletCoins;
    }

    public void setWalletCoins(WalletCoins walletCoins) {
        this.walletCoins = walletCoins;
    }

    public VirtualPoints getVirtualPoints() {
        return virtualPoints;
    }

    public void setVirtualPoints(VirtualPoints virtualPoints) {
        this.virtualPoints = virtualPoints;
    }

    public Reward getRewardCoins() {
        return rewardCoins;
    }

    public void setRewardCoins(Reward rewardCoins) {
        this.rewardCoins = rewardCoins;
    }

    public Reward getRewardPoints() {
        return rewardPoints;
    }

    public void setRewardPoints(Reward rewardPoints) {
        this.rewardPoints = rewardPoints;
    }
}
