/*
 * Maps a galleries reply to its pageId and a list of GalleryDetail, one per gallery element. The
 * page id defaults to "" when missing.
 */
package com.esportsfeatures.network.onrequest.galleriesbypageid;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * The galleries of a page.
 */
@Root(name = "galleries", strict = false)
public class GalleriesXml {

    @Element(required = false)
    private String pageId = "";

    /**
     * Not inline, so the gallery elements sit in a wrapper named galleries inside the root of the
     * same name. Without the wrapper the list stays empty.
     */
    @ElementList(entry = "gallery", required = false)
    private ArrayList<GalleryDetail> galleries = new ArrayList<>();

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public ArrayList<GalleryDetail> getGalleries() {
        return galleries;
    }

    public void setGalleries(ArrayList<GalleryDetail> galleries) {
        this.galleries = galleries;
    }
}
