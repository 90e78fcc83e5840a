/*
 * Single callback from a gallery list, carrying the tapped gallery, its list position and a
 * gallery type string.
 */
package com.ixtaro.interfaces;

import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryDetail;

/**
 * Told when a gallery of the list is tapped, so its pictures can be loaded.
 */
public interface DownloadUserGalleryPicturesInterface {

    void onGalleryClick(GalleryDetail galleryDetail, int position, String galleryType);
}
