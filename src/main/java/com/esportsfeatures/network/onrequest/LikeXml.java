/*
 * Holds the server reply to UserActionsService.likeAction. Unknown elements are ignored, and
 * counts and like state stay strings, so callers parse them.
 */
package com.esportsfeatures.network.onrequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Reply to a like or unlike: the item's new like count and the user's like, "1" or "0".
 */
@Root(name = "like", strict = false)
public class LikeXml {

    @Element(required = false)
    private String status = "";

    /**
     * Defaults to "0" rather than "" so a reply without a count still reads as a number.
     */
    @Element(required = false)
    private String countLikes = "0";

    /**
     * Also defaults to "0", the not-liked value, when the element is absent.
     */
    @Element(required = false)
    private String likeId = "0";

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCountLikes() {
        return countLikes;
    }

    public void setCountLikes(String countLikes) {
        this.countLikes = countLikes;
    }

    public String getLikeId() {
        return likeId;
    }

    public void setLikeId(String likeId) {
        this.likeId = likeId;
    }
}
