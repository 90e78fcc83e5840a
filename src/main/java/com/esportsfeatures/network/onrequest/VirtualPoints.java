/*
 * Maps a virtualPoints element whose text body is the points total, kept as a string. When the
 * element is missing, UserInfo keeps its own default instance, which reads "0".
 */
package com.esportsfeatures.network.onrequest;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

/**
 * The user's points.
 */
@Root(name = "virtualPoints", strict = false)
public class VirtualPoints {

    @Text(required = false)
    private String virtualPoints = "0";

    public String getVirtualPoints() {
        return virtualPoints;
    }

    public void setVirtualPoints(String virtualPoints) {
        this.virtualPoints = virtualPoints;
    }
}
