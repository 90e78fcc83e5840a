/*
 * Declares two form-encoded Retrofit POSTs relative to the base URL. galleries returns
 * GalleriesXml for a page, and gallery/pictures returns UserGalleryPicturesXml for one page of
 * pictures, chosen by the keys the caller puts in the map.
 */
package com.esportsfeatures.network.onrequest.galleriesbypageid;

import com.esportsfeatures.network.onrequest.usergallerypictures.UserGalleryPicturesXml;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The galleries of a page (page_id), and a page of a gallery's pictures (gallery_id, the user
 * gallery when absent; after_picture_id, "" for the newest).
 */
public interface GalleriesService {

    @FormUrlEncoded
    @POST("galleries")
    Call<GalleriesXml> getGalleriesByPageId(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("gallery/pictures")
    Call<UserGalleryPicturesXml> getUserGalleryPictures(@FieldMap Map<String, String> params);
}
