/*
 * Callback set for comment posting. onSuccess receives the parsed comment, its item id and the
 * count string, onReceivedReward the wallet when a reward came, and onCommentPostFailed the
 * failure key.
 */
package com.esportsfeatures.network.onrequest.commentuserimage;

import com.esportsfeatures.network.onrequest.UserInfo;
import com.esportsfeatures.network.onrequest.downloadcomments.Comment;
import com.esportsfeatures.network.onrequest.postcomments.NewsId;

/**
 * Result of posting a comment: the new comment with the item's new comment count, a reward the
 * user received, or the term key of the failure.
 */
public interface OnPostComment {

    void onSuccess(Comment comment, NewsId newsId, String balance);

    void onReceivedReward(UserInfo userInfo);

    void onCommentPostFailed(String key);

    void onPost(String text);
}
