/*
 * Maps a shareInfo element with one sharedUrl child. InsertImageIntoUserGalleryXml creates an
 * instance up front, so its getter is non-null unless a setter stores null.
 */
package com.esportsfeatures.network.onrequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The link under which an uploaded picture can be shared.
 */
@Root(name = "shareInfo", strict = false)
public class ShareInfo {

    @Element(required = false)
    private String sharedUrl = "";

    public String getSharedUrl() {
        return sharedUrl;
    }

    public void setSharedUrl(String sharedUrl) {
        this.sharedUrl = sharedUrl;
    }
}
