/*
 * Maps one page of comments, read from a comments root that holds a nested comments list.
 * morePages stays a string that defaults to "0", so a reply without it reads as having no further
 * page.
 */
package com.esportsfeatures.network.onrequest.downloadcomments;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * One page of an item's comments, newest first. morePages is "1" when older comments follow.
 */
@Root(name = "comments", strict = false)
public class CommentsXml {

    @Element(required = false)
    private String status = "";

    @Element(required = false)
    private String morePages = "0";

    /**
     * Not inline, so the comment elements sit in a wrapper named comments, after the field name,
     * inside the root that is also named comments. A missing wrapper leaves an empty list.
     */
    @ElementList(entry = "comment", required = false)
    private ArrayList<Comment> comments = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMorePages() {
        return morePages;
    }

    public void setMorePages(String morePages) {
        this.morePages = morePages;
    }

    public ArrayList<Comment> getComments() {
        return comments;
    }

    public void setComments(ArrayList<Comment> comments) {
        this.comments = comments;
    }
}
