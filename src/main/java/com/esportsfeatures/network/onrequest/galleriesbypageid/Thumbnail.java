/*
 * Maps one thumbnail element to its picture url and ts string. Both default to "" when missing,
 * and setters let a caller change either after parsing.
 */
package com.esportsfeatures.network.onrequest.galleriesbypageid;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A thumbnail of a gallery.
 */
@Root(name = "thumbnail", strict = false)
public class Thumbnail {

    @Element(required = false)
    private String url = "";

    @Element(required = false)
    private String ts = "";

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }
}
