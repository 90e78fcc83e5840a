/*
 * Declares the form-encoded avatar/buy POST: map entries become form fields, the timestamp travels
 * as query parameter ts, and the reply parses into BuyedItems.
 */
package com.esportsfeatures.network.avatars;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Buys an avatar item (user_id, avatar_item_id) with the user's coins.
 */
public interface BuyAvatarImageService {

    @FormUrlEncoded
    @POST("avatar/buy")
    Call<BuyedItems> buyItem(@FieldMap Map<String, String> params, @Query("ts") String timestamp);
}
