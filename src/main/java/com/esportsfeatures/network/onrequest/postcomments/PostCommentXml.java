/*
 * Maps the postComment reply of CommentsService.postComment. Its fields line up with
 * OnPostComment: comment, newsId and balance feed onSuccess, userInfo feeds onReceivedReward, and
 * term feeds onCommentPostFailed.
 */
package com.esportsfeatures.network.onrequest.postcomments;

import com.esportsfeatures.network.onrequest.UserInfo;
import com.esportsfeatures.network.onrequest.downloadcomments.Comment;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Reply to a comment post: status "OK" with the new comment, the item and its new comment count
 * (balance), and userInfo only when the post earned a reward; or "NOK" with a term key.
 */
@Root(name = "postComment", strict = false)
public class PostCommentXml {

    @Element(required = false)
    private String status = "";

    @Element(required = false)
    private String term = "";

    /**
     * Has no default, so it stays null unless the reply holds a comment element; check status
     * before using it.
     */
    @Element(required = false)
    private Comment comment;

    /**
     * Has no default either, so it is null when the reply omits newsId.
     */
    @Element(required = false)
    private NewsId newsId;

    /**
     * Defaults to "0", so a missing element reads as a zero count rather than "".
     */
    @Element(required = false)
    private String balance = "0";

    /**
     * Has no default instance, so a null here is how a caller tells that the post gave no reward.
     */
    @Element(required = false)
    private UserInfo userInfo;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public Comment getComment() {
        return comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    public NewsId getNewsId() {
        return newsId;
    }

    public void setNewsId(NewsId newsId) {
        this.newsId = newsId;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
