/*
 * Declares the form-encoded main-data POST with map entries as form fields and the timestamp as
 * query parameter ts, parsing the reply into MainDataXml.
 */
package com.esportsfeatures.network.maindata;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The main data for the signed-in user (user_id).
 */
public interface MainDataService {

    @FormUrlEncoded
    @POST("main-data")
    Call<MainDataXml> getMainData(@FieldMap Map<String, String> params, @Query("ts") String timestamp);
}
