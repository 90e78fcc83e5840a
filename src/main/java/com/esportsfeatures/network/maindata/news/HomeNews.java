/*
 * Describes one news or video item read by Simple XML; text fields default to empty and ordNum to
 * 0 when absent.
 */
package com.esportsfeatures.network.maindata.news;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A news or video item of the home feed with its counts and the user's like.
 */
@Root(name = "newsItem", strict = false)
public class HomeNews {

    @Element(required = false)
    private String newsID = "";

    @Element(required = false)
    private String title = "";

    @Element(required = false)
    private String thumbnailUrl = "";

    /**
     * Feed position as an int; missing gives 0, and non-numeric text fails the whole reply.
     */
    @Element(required = false)
    private int ordNum;

    /**
     * All three counts are text, so changing one means parsing, as "12" to 13 and back to "13".
     */
    @Element(required = false)
    private String countLikes = "";

    @Element(required = false)
    private String countComments = "";

    @Element(required = false)
    private String countViews = "";

    @Element(required = false)
    private String userLiked = "";

    public String getNewsID() {
        return newsID;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public int getOrdNum() {
        return ordNum;
    }

    public String getCountLikes() {
        return countLikes;
    }

    /**
     * Likes, comments and the like flag have setters and can change after parsing, while the id,
     * title and views stay as read.
     */
    public void setCountLikes(String countLikes) {
        this.countLikes = countLikes;
    }

    public String getCountComments() {
        return countComments;
    }

    public void setCountComments(String countComments) {
        this.countComments = countComments;
    }

    public String getCountViews() {
        return countViews;
    }

    public String getUserLiked() {
        return userLiked;
    }

    public void setUserLiked(String userLiked) {
        this.userLiked = userLiked;
    }
}
