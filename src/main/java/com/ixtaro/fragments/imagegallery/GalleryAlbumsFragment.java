/*
 * Reuses GalleryImagesFragment's paging to show album pictures. It first fetches the albums of the
 * page named by galleryType, then points galleryId at each album in turn. When an album runs out
 * but another follows, it tells the parent there is more ("1"), so paging carries on into the next
 * album with afterPictureId reset to "". With no albums the list is closed at once.
 */
package com.ixtaro.fragments.imagegallery;

import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryDetail;
import com.esportsfeatures.network.onrequest.usergallerypictures.Picture;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The album pictures: the albums are the galleries of the page named by the argument
 * "galleryType" ("3"); their pictures follow one another, album by album.
 */
public class GalleryAlbumsFragment extends GalleryImagesFragment {
    /**
     * Null until the albums arrive. downloadPictures uses it to choose between fetching the albums
     * and fetching pictures.
     */
    private ArrayList<GalleryDetail> albums;
    /**
     * Index into albums of the album currently being paged.
     */
    private int album = 0;

    @Override
    protected void downloadPictures() {
        if (albums != null) {
            super.downloadPictures();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "YOUR_API_KEY");
        params.put("app_id", "9");
        params.put("page_id", galleryType);
        mainActivityViewModel.downloadGalleriesByPageId(params, this);
    }

    @Override
    public void onDownloadComplete(String pageId, ArrayList<GalleryDetail> galleryDetails) {
        albums = galleryDetails;
        if (albums.isEmpty()) {
            // Passing "0" tells the parent there is nothing more, so no picture request is ever
            // made.
            super.onMoreImagesDownloadComplete(new ArrayList<>(), "0");
            return;
        }
        galleryId = albums.get(0).getId();
        super.downloadPictures();
    }

    /**
     * When an album has no more pictures, the next album's pictures come next.
     */
    @Override
    public void onMoreImagesDownloadComplete(ArrayList<Picture> morePictures, String allPicturesAfterPic) {
        // Example: with 3 albums, album 0 and the server answering "0", nextAlbum is true, the
        // parent sees "1" and galleryId becomes album 1's id. At album 2, 2 + 1 < 3 fails and "0"
        // passes through.
        boolean nextAlbum = allPicturesAfterPic.equals("0") && album + 1 < albums.size();
        // Any fetch the parent triggers from here is posted, so it runs after galleryId and
        // afterPictureId are switched below.
        super.onMoreImagesDownloadComplete(morePictures, nextAlbum ? "1" : allPicturesAfterPic);
        if (nextAlbum) {
            galleryId = albums.get(++album).getId();
            afterPictureId = "";
        }
    }
}
