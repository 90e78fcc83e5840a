/*
 * Holds one highlighted news id and the user's like as text; both default to empty.
 */
package com.esportsfeatures.network.maindata.homepage;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A highlighted news item and the user's like of it.
 */
@Root(name = "highlightNews", strict = false)
public class HighLightNews {

    @Element(required = false)
    private String newsID = "";

    @Element(required = false)
    private String userLiked = "";

    public String getNewsID() {
        return newsID;
    }

    public String getUserLiked() {
        return userLiked;
    }

    /**
     * The like can be changed in place, while the id stays as parsed.
     */
    public void setUserLiked(String userLiked) {
        this.userLiked = userLiked;
    }
}
