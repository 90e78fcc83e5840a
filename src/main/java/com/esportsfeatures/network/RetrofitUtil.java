/*
 * Creates a new avatar-purchase proxy on each call from the client current at that moment.
 */
package com.esportsfeatures.network;

import com.esportsfeatures.network.avatars.BuyAvatarImageService;

/**
 * Services of the app's Retrofit client.
 */
public class RetrofitUtil {

    public static BuyAvatarImageService getBuyAvatarImage() {
        return RetrofitClient.getXmlClient().create(BuyAvatarImageService.class);
    }
}
