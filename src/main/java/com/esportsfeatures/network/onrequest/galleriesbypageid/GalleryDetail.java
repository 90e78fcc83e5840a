/*
 * Maps one gallery element and also serves as a list row. view_type has no annotation, so XML
 * never sets it, and it starts at 0, a gallery row. A loading row is a GalleryDetail whose
 * view_type a caller sets to 1. Every field has a setter, so such a row can be built without XML.
 */
package com.esportsfeatures.network.onrequest.galleriesbypageid;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A gallery of a page: name, description, picture count and first thumbnails. view_type is the
 * list row kind (0 a gallery, 1 the loading row) and is not part of the XML.
 */
@Root(name = "gallery", strict = false)
public class GalleryDetail {

    @Element(required = false)
    private String id = "";

    @Element(required = false)
    private String galleryName = "";

    @Element(required = false)
    private String gallery_description = "";

    /**
     * An int, so a gallery element without imagesCount gives 0.
     */
    @Element(required = false)
    private int imagesCount;

    /**
     * Starts as an empty Thumbnails so getThumbnails is non-null when the XML has no thumbnails
     * element.
     */
    @Element(required = false)
    private Thumbnails thumbnails = new Thumbnails();

    private int view_type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGalleryName() {
        return galleryName;
    }

    public void setGalleryName(String galleryName) {
        this.galleryName = galleryName;
    }

    public String getGallery_description() {
        return gallery_description;
    }

    public void setGallery_description(String gallery_description) {
        this.gallery_description = gallery_description;
    }

    public int getImagesCount() {
        return imagesCount;
    }

    public void setImagesCount(int imagesCount) {
        this.imagesCount = imagesCount;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(Thumbnails thumbnails) {
        this.thumbnails = thumbnails;
    }

    public int getView_type() {
        return view_type;
    }

    public void setView_type(int view_type) {
        this.view_type = view_type;
    }
}
