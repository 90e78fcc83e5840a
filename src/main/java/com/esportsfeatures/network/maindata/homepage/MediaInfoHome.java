/*
 * Describes one gallery tile read by Simple XML: picture and animation addresses, each paired with
 * its own ts value, the counts and the user's like. Text fields default to empty and the comment
 * count to 0.
 */
package com.esportsfeatures.network.maindata.homepage;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One tile of a home-page gallery strip.
 */
@Root(name = "media", strict = false)
public class MediaInfoHome {

    @Element(required = false)
    private String mediaId = "";

    @Element(required = false)
    private String userNick = "";

    @Element(required = false)
    private String avatarUrl = "";

    @Element(required = false)
    private String thumbnailUrl = "";

    @Element(required = false)
    private String thumbnailTs = "";

    @Element(required = false)
    private String gifUrl = "";

    @Element(required = false)
    private String gifTs = "";

    /**
     * Likes are text while comments are an int, so bumping likes means parsing, as "5" to 6 and
     * back to "6".
     */
    @Element(required = false)
    private String countLikes = "";

    /**
     * When absent, it stays 0 rather than empty.
     */
    @Element(required = false)
    private int countComments;

    @Element(required = false)
    private String userLiked = "";

    public String getMediaId() {
        return mediaId;
    }

    public String getUserNick() {
        return userNick;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getThumbnailTs() {
        return thumbnailTs;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public String getGifTs() {
        return gifTs;
    }

    public String getCountLikes() {
        return countLikes;
    }

    /**
     * The counts and the like are the values that can change after parsing, through these setters.
     */
    public void setCountLikes(String countLikes) {
        this.countLikes = countLikes;
    }

    public int getCountComments() {
        return countComments;
    }

    public void setCountComments(int countComments) {
        this.countComments = countComments;
    }

    public String getUserLiked() {
        return userLiked;
    }

    public void setUserLiked(String userLiked) {
        this.userLiked = userLiked;
    }
}
