/*
 * Declares a single Retrofit multipart upload. The @Url argument replaces the base URL for this
 * call, so the full upload address is passed in each time. The image goes as one part, the other
 * fields as parts named by the map keys, and ts as a URL query parameter. The reply is parsed into
 * InsertImageIntoUserGalleryXml.
 */
package com.esportsfeatures.network.onrequest.insertimageintousergallery;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Uploads a picture with its form fields to the header's media upload address.
 */
public interface InsertImageIntoUserGalleryService {

    @Multipart
    @POST
    Call<InsertImageIntoUserGalleryXml> insertImageIntoUserGallery(@Url String url,
                                                                  @Part MultipartBody.Part image,
                                                                  @PartMap Map<String, RequestBody> fields,
                                                                  @Query("ts") String timestamp);
}
