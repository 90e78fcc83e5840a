/*
 * Holds one gallery picture as the Simple XML framework reads it from a picture element: each
 * child element fills the field of the same name, and elements the class does not declare are
 * skipped because the root is not strict. Every field is optional and starts as "", so an absent
 * element reads back as "" rather than null. All values, counts and sizes included, stay strings,
 * and each one has a plain getter and setter with no checks.
 */
package com.esportsfeatures.network.onrequest.usergallerypictures;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A picture of a user gallery with its author, counts and the user's like. approved is "0" while
 * the picture waits for approval, "1" after. dateTime is UTC "yyyy-MM-dd HH:mm:ss".
 */
@Root(name = "picture", strict = false)
public class Picture {

    /**
     * Simple XML matches elements by field name, so renaming a field changes which element fills
     * it and leaves the renamed field at "".
     */
    @Element(required = false)
    private String id = "";

    @Element(required = false)
    private String userId = "";

    @Element(required = false)
    private String userNick = "";

    @Element(required = false)
    private String avatarUrl = "";

    @Element(required = false)
    private String avatarTs = "";

    @Element(required = false)
    private String url = "";

    @Element(required = false)
    private String ts = "";

    /**
     * Width and height arrive as text; code that needs them as numbers, such as the floats
     * Util.getImageRatio takes, must handle the "" default, which no number parser accepts.
     */
    @Element(required = false)
    private String width = "";

    @Element(required = false)
    private String height = "";

    @Element(required = false)
    private String description = "";

    @Element(required = false)
    private String approved = "";

    /**
     * Util.formatCounts shows a count of "1250" as "1.2K" and passes "" back unchanged, since it
     * is no number.
     */
    @Element(required = false)
    private String countLikes = "";

    @Element(required = false)
    private String userLiked = "";

    @Element(required = false)
    private String countComments = "";

    @Element(required = false)
    private String countViews = "";

    /**
     * DateConvertUtil.utcToLocal with the server pattern turns this into device-local time; the ""
     * default cannot be parsed and yields "".
     */
    @Element(required = false)
    private String dateTime = "";

    public String getId() {
        return id;
    }

    /**
     * Setters store whatever they are given, null included, which replaces the "" default that
     * readers otherwise get.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAvatarTs() {
        return avatarTs;
    }

    public void setAvatarTs(String avatarTs) {
        this.avatarTs = avatarTs;
    }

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

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getApproved() {
        return approved;
    }

    public void setApproved(String approved) {
        this.approved = approved;
    }

    public String getCountLikes() {
        return countLikes;
    }

    public void setCountLikes(String countLikes) {
        this.countLikes = countLikes;
    }

    public String getUserLiked() {
        return userLiked;
    }

    public void setUserLiked(String userLiked) {
        this.userLiked = userLiked;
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

    public void setCountViews(String countViews) {
        this.countViews = countViews;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
