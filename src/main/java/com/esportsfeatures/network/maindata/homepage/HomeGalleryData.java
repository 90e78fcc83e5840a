/*
 * Describes one gallery strip read by Simple XML: text fields default to empty, the feed position
 * to 0 and the tile list to empty.
 */
package com.esportsfeatures.network.maindata.homepage;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * A gallery strip of the home page: its gallery id, header, place in the feed and tiles.
 */
@Root(name = "gallery", strict = false)
public class HomeGalleryData {

    @Element(required = false)
    private String galleryId = "";

    @Element(required = false)
    private String header = "";

    /**
     * An int, so a missing element gives 0, while non-numeric text makes Simple XML fail the whole
     * reply.
     */
    @Element(required = false)
    private int ordNum;

    @ElementList(entry = "media", required = false)
    private ArrayList<MediaInfoHome> mediaInfos = new ArrayList<>();

    public String getGalleryId() {
        return galleryId;
    }

    public String getHeader() {
        return header;
    }

    public int getOrdNum() {
        return ordNum;
    }

    public ArrayList<MediaInfoHome> getMediaInfos() {
        return mediaInfos;
    }
}
