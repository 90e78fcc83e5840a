/*
 * Describes one avatar item read by Simple XML; text fields default to empty and itemPurchased to
 * false when their elements are missing.
 */
package com.esportsfeatures.network.maindata.avatars;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * An avatar item: id, group, picture, price and whether the user owns it.
 */
@Root(name = "item", strict = false)
public class FaceItem {

    /**
     * Simple XML takes the element name from the field, so the reply must call it idemId.
     */
    @Element(required = false)
    private String idemId = "";

    @Element(required = false)
    private String groupId = "";

    @Element(required = false)
    private String itemUrl = "";

    @Element(required = false)
    private String itemUrlTimeStamp = "";

    /**
     * Price is text, so arithmetic on it needs parsing first.
     */
    @Element(required = false)
    private String price = "";

    @Element(required = false)
    private boolean itemPurchased;

    public String getIdemId() {
        return idemId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public String getItemUrlTimeStamp() {
        return itemUrlTimeStamp;
    }

    public String getPrice() {
        return price;
    }

    public boolean isItemPurchased() {
        return itemPurchased;
    }

    /**
     * The only setter, so ownership is the one value that can change after parsing.
     */
    public void setItemPurchased(boolean itemPurchased) {
        this.itemPurchased = itemPurchased;
    }
}
