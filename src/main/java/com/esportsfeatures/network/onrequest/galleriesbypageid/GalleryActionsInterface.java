/*
 * Callback set that a gallery screen implements. It covers network results (likes, comments,
 * uploads, gallery and picture pages), row clicks that carry the picture id and adapter position,
 * and reward or coin events. Methods that take adapterPosition let the screen update only that
 * row.
 */
package com.esportsfeatures.network.onrequest.galleriesbypageid;

import com.esportsfeatures.network.onrequest.UserInfo;
import com.esportsfeatures.network.onrequest.usergallerypictures.Picture;

import java.util.ArrayList;

/**
 * Actions on galleries and their pictures reported back to the screen that shows them.
 */
public interface GalleryActionsInterface {

    /**
     * countLikes and newLikeId are the strings from LikeXml. They arrive with the position of the
     * row to refresh.
     */
    void onLikeSent(String countLikes, String newLikeId, int adapterPosition);

    void onLikeFailure();

    void onCommentPostFailed(String message);

    void onEmptyCommentSend();

    void onImageUploadComplete(Picture picture, UserInfo userInfo);

    /**
     * commentsCount is the item's new comment count, as in PostCommentXml's balance.
     */
    void onCommentSent(String commentsCount, String pictureId, int adapterPosition);

    void onDownloadComplete(String galleryId, ArrayList<GalleryDetail> galleryDetails);

    void onGalleryClick(GalleryDetail galleryDetail);

    void onCoinAnimate();

    void onMoreImagesDownloadComplete(ArrayList<Picture> pictures, String allPicturesAfterPic);

    void onResumeVideo();

    void onItemShare(String sharedUrl, String galleryId);

    void onLikeAction(String likeValue, String pictureId, int adapterPosition);

    void onLikeButtonClick(String pictureId, String likeId, String likeValue, int adapterPosition);

    void onNextButtonClick(String pictureId, int adapterPosition, String successMessage);

    void onCommentButtonClick(String pictureUrl, int currentImagePosition, String pictureId, String successMessage);

    void onReceivedReward(UserInfo userInfo);
}
