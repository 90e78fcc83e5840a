/*
 * Callbacks that news rows use to report likes, comments and coin animation to the screen hosting
 * them, which decides what each one does.
 */
package com.ixtaro.fragments.news;

/**
 * Actions on a news item reported back to the news screen.
 */
public interface NewsActionsInterface {

    void onLikeAction(String likeValue, String newsId, int position);

    void onCoinAnimate();

    void onEmptyCommentSend();

    void onCommentSent(String commentsCount, String newsId, int position);

    void onCommentPostFailed(String message);
}
