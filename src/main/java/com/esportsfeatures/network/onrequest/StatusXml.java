/*
 * Generic reply read by the quiz result, game answer and stats calls of UserActionsService. status
 * and term default to "" when absent.
 */
package com.esportsfeatures.network.onrequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Reply to a call that only reports: status "OK" or "NOK" with a term key, and the user's wallet
 * and reward where the call changed them.
 */
@Root(name = "reply", strict = false)
public class StatusXml {

    @Element(required = false)
    private String status = "";

    @Element(required = false)
    private String term = "";

    /**
     * Has no default instance, unlike the other fields. It stays null when the reply has no
     * userInfo element, so callers must check it before reading the wallet.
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

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
