/*
 * Maps one response page of gallery pictures, read by Simple XML with unknown elements skipped,
 * into the gallery id, a remaining-count text and a list of Picture objects.
 */
package com.esportsfeatures.network.onrequest.usergallerypictures;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * One page of a gallery's pictures, newest first. allPicturesAfterPic is how many pictures follow
 * the last one of this page.
 */
@Root(name = "pictures", strict = false)
public class UserGalleryPicturesXml {

    @Element(required = false)
    private String galleryId = "";

    /**
     * Defaults to "0" rather than "", so a response without this element reads as nothing left to
     * load.
     */
    @Element(required = false)
    private String allPicturesAfterPic = "0";

    /**
     * Each picture entry becomes one Picture; without a list in the response the field keeps its
     * empty list instead of null.
     */
    @ElementList(entry = "picture", required = false)
    private ArrayList<Picture> pictures = new ArrayList<>();

    public String getGalleryId() {
        return galleryId;
    }

    public void setGalleryId(String galleryId) {
        this.galleryId = galleryId;
    }

    public String getAllPicturesAfterPic() {
        return allPicturesAfterPic;
    }

    public void setAllPicturesAfterPic(String allPicturesAfterPic) {
        this.allPicturesAfterPic = allPicturesAfterPic;
    }

    public ArrayList<Picture> getPictures() {
        return pictures;
    }

    public void setPictures(ArrayList<Picture> pictures) {
        this.pictures = pictures;
    }
}
