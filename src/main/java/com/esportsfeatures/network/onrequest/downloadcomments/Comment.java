/*
 * Maps one comment element and doubles as a list row model. view_type has no annotation, so Simple
 * XML never fills it; it defaults to COMMENT. All XML fields default to "" and have setters, so a
 * caller can build a NEXT row or a comment without parsing a reply.
 */
package com.esportsfeatures.network.onrequest.downloadcomments;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A comment on a picture, video, news item or podcast. datetime (UTC "yyyy-MM-dd HH:mm:ss") is
 * also the cursor for the next page. view_type tells a comment row from the "more" row and is
 * not part of the XML.
 */
@Root(name = "comment", strict = false)
public class Comment {

    /**
     * COMMENT marks a real comment row. NEXT marks the row that asks for the page older than the
     * last comment's datetime.
     */
    public enum VIEW_TYPE {
        COMMENT, NEXT
    }

    @Element(required = false)
    private String id = "";

    @Element(required = false)
    private String userId = "";

    @Element(required = false)
    private String userNick = "";

    @Element(required = false)
    private String avatarUrl = "";

    @Element(required = false)
    private String comment = "";

    /**
     * Passed back as the datetime parameter of CommentsService.downloadComments to fetch the next
     * older page. Because the list is newest first, the last comment's value is the cursor.
     */
    @Element(required = false)
    private String datetime = "";

    /**
     * Set to NEXT only through setView_type, since no parsed comment carries this field.
     */
    private VIEW_TYPE view_type = VIEW_TYPE.COMMENT;

    public String getId() {
        return id;
    }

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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public VIEW_TYPE getView_type() {
        return view_type;
    }

    public void setView_type(VIEW_TYPE view_type) {
        this.view_type = view_type;
    }
}
