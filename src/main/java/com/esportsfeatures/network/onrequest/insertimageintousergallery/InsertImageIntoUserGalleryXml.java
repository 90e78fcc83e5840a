/*
 * Maps the insertImage reply of InsertImageIntoUserGalleryService. userInfo and shareInfo start as
 * fresh default objects, so they are non-null whatever the status. picture has no default and
 * stays null unless the reply holds a picture element.
 */
package com.esportsfeatures.network.onrequest.insertimageintousergallery;

import com.esportsfeatures.network.onrequest.ShareInfo;
import com.esportsfeatures.network.onrequest.UserInfo;
import com.esportsfeatures.network.onrequest.usergallerypictures.Picture;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Reply to a photo upload: status "OK" with the stored picture, the user's wallet and the share
 * link, or "NOK" with a term key.
 */
@Root(name = "insertImage", strict = false)
public class InsertImageIntoUserGalleryXml {

    @Element(required = false)
    private String status = "";

    @Element(required = false)
    private String term = "";

    /**
     * Check for null before use, because a reply without a picture element leaves this null.
     */
    @Element(required = false)
    private Picture picture;

    @Element(required = false)
    private UserInfo userInfo = new UserInfo();

    /**
     * Its sharedUrl reads "" when the reply has no shareInfo element.
     */
    @Element(required = false)
    private ShareInfo shareInfo = new ShareInfo();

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

    public Picture getPicture() {
        return picture;
    }

    public void setPicture(Picture picture) {
        this.picture = picture;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }
}
