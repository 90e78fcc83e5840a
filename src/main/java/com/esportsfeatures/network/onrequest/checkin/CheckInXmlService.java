/*
 * Sends the check-in form as a POST to check-in relative to the base URL. The ts value is added as
 * a URL query parameter, and the reply is parsed into CheckInXml.
 */
package com.esportsfeatures.network.onrequest.checkin;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Checks the user in at a game (user_id, sport_event_id).
 */
public interface CheckInXmlService {

    @FormUrlEncoded
    @POST("check-in")
    Call<CheckInXml> checkIn(@FieldMap Map<String, String> params, @Query("ts") String timestamp);
}
