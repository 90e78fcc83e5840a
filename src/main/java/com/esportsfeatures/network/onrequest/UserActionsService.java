/*
 * Declares Retrofit calls that post form-encoded parameter maps to paths relative to the base URL
 * and parse the XML reply. Each call takes its whole parameter set as one map, so the caller picks
 * the keys for each action. Likes return LikeXml, profiles return UserProfileXml, and the other
 * calls return StatusXml.
 */
package com.esportsfeatures.network.onrequest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The user's other calls: likes (like_id "1"/"0" on gallery_picture_id, news_id or video_id),
 * quiz results (quiz_id, coins, score), answers of polls, surveys, direction and linking games
 * (game_type, game_id, answer), screen stats (screen_id) and other users' profiles
 * (profile_user_id).
 */
public interface UserActionsService {

    @FormUrlEncoded
    @POST("like")
    Call<LikeXml> likeAction(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("quiz/result")
    Call<StatusXml> sendQuizResult(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("game/answer")
    Call<StatusXml> sendGameAnswer(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("stats")
    Call<StatusXml> collectUserStats(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/profile")
    Call<UserProfileXml> getUserProfile(@FieldMap Map<String, String> params);
}
