/*
 * Maps the checkIn reply of CheckInXmlService.checkIn. All strings default to "" when absent, and
 * unknown elements are skipped because strict is false.
 */
package com.esportsfeatures.network.onrequest.checkin;

import com.esportsfeatures.network.onrequest.UserInfo;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Reply to a check-in: status "OK" with the event id and the user's wallet and reward, or "NOK"
 * with a term key.
 */
@Root(name = "checkIn", strict = false)
public class CheckInXml {

    @Element(required = false)
    private String status = "";

    @Element(required = false)
    private String sportEventId = "";

    @Element(required = false)
    private String term = "";

    /**
     * Starts as a fresh UserInfo, unlike in StatusXml. A reply without wallet data therefore still
     * gives a non-null UserInfo whose values read "0".
     */
    @Element(required = false)
    private UserInfo userInfo = new UserInfo();

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSportEventId() {
        return sportEventId;
    }

    public void setSportEventId(String sportEventId) {
        this.sportEventId = sportEventId;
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
