/*
 * Maps a walletCoins element whose text body is the coin total as a string. When the element is
 * absent, UserInfo's default instance reads "0".
 */
package com.esportsfeatures.network.onrequest;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

/**
 * The user's coins.
 */
@Root(name = "walletCoins", strict = false)
public class WalletCoins {

    @Text(required = false)
    private String walletCoins = "0";

    public String getWalletCoins() {
        return walletCoins;
    }

    public void setWalletCoins(String walletCoins) {
        this.walletCoins = walletCoins;
    }
}
