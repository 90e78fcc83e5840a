/*
 * Maps a newsId element that wraps one id child, which defaults to "" when missing.
 */
package com.esportsfeatures.network.onrequest.postcomments;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The id of the item a comment was posted to.
 */
@Root(name = "newsId", strict = false)
public class NewsId {

    @Element(required = false)
    private String id = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
