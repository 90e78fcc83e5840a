/*
 * Maps the purchase reply, ignoring unknown elements; each field starts as an empty string, which
 * stays when the server leaves that element out.
 */
package com.esportsfeatures.network.avatars;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Reply to an avatar purchase: status "OK" with the new wallet, or a refusal's term.
 */
@Root(name = "buyedItems", strict = false)
public class BuyedItems {

    @Element(required = false)
    private String status = "";

    /**
     * The wallet comes as text, so callers parse it for a number, and an empty value will not
     * parse.
     */
    @Element(required = false)
    private String wallet = "";

    @Element(required = false)
    private String termId = "";

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public String getTermId() {
        return termId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }
}
