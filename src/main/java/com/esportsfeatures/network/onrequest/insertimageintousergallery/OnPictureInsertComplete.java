/*
 * Callback pair for an upload. onComplete receives the picture, wallet and share link from
 * InsertImageIntoUserGalleryXml, and onFailure receives its term key.
 */
package com.esportsfeatures.network.onrequest.insertimageintousergallery;

import com.esportsfeatures.network.onrequest.ShareInfo;
import com.esportsfeatures.network.onrequest.UserInfo;
import com.esportsfeatures.network.onrequest.usergallerypictures.Picture;

/**
 * Result of uploading a picture into the user gallery: the stored picture, or the term key of the
 * failure.
 */
public interface OnPictureInsertComplete {

    void onComplete(Picture picture, UserInfo userInfo, ShareInfo shareInfo);

    void onFailure(String term);
}
