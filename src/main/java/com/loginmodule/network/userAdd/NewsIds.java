/*
 * Holds the pair of ids for a liked news item; both start as "" rather than null and have plain
 * getters and setters.
 */
package com.loginmodule.network.userAdd;

/**
 * A news item the user liked, with the id of the like.
 */
public class NewsIds {
    private String newsId = "";
    private String likeId = "";

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getLikeId() {
        return likeId;
    }

    public void setLikeId(String likeId) {
        this.likeId = likeId;
    }
}
