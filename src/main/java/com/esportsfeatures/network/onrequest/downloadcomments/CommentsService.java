/*
 * Declares two form-encoded Retrofit POSTs relative to the base URL: comments/list parses into
 * CommentsXml and comments/post into PostCommentXml. The caller picks the kind of item by which id
 * key it puts in the map, and the page by the datetime key.
 */
package com.esportsfeatures.network.onrequest.downloadcomments;

import com.esportsfeatures.network.onrequest.postcomments.PostCommentXml;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Comments of a picture (gallery_picture_id), video (video_id), news item (news_id) or podcast
 * (link_id): a page older than datetime ("" for the newest), or a new comment.
 */
public interface CommentsService {

    @FormUrlEncoded
    @POST("comments/list")
    Call<CommentsXml> downloadComments(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("comments/post")
    Call<PostCommentXml> postComment(@FieldMap Map<String, String> params);
}
