/*
 * Maps the userProfile reply of UserActionsService.getUserProfile to five strings that default to
 * "" when absent. Every field has a setter, so a caller can fill or change a profile without
 * parsing a reply.
 */
package com.esportsfeatures.network.onrequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A user's public profile: nick and avatar.
 */
@Root(name = "userProfile", strict = false)
public class UserProfileXml {

    @Element(required = false)
    private String status = "";

    @Element(required = false)
    private String userId = "";

    @Element(required = false)
    private String userNick = "";

    @Element(required = false)
    private String avatarUrl = "";

    /**
     * Kept as a string next to avatarUrl. An absent timestamp leaves "", not a number.
     */
    @Element(required = false)
    private String avatarTs = "";

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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
}
