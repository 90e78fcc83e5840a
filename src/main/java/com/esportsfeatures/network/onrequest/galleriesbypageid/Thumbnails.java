/*
 * Maps a thumbnails element. The list is inline, so thumbnail elements sit directly inside it with
 * no wrapper, and a thumbnails element with no thumbnail children leaves the list empty.
 */
package com.esportsfeatures.network.onrequest.galleriesbypageid;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * The first thumbnails of a gallery.
 */
@Root(name = "thumbnails", strict = false)
public class Thumbnails {

    @ElementList(inline = true, entry = "thumbnail", required = false)
    private ArrayList<Thumbnail> thumbnailArrayList = new ArrayList<>();

    public ArrayList<Thumbnail> getThumbnailArrayList() {
        return thumbnailArrayList;
    }

    public void setThumbnailArrayList(ArrayList<Thumbnail> thumbnailArrayList) {
        this.thumbnailArrayList = thumbnailArrayList;
    }
}
