/*
 * Holds one item of a direction game; side is plain text defaulting to empty, so an item without
 * it matches neither "left" nor "right".
 */
package com.esportsfeatures.network.maindata.gamedirection;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * An item of a direction game and the side ("left" or "right") it belongs to.
 */
@Root(name = "item", strict = false)
public class GameSortingItem {

    @Element(required = false)
    private String name = "";

    @Element(required = false)
    private String side = "";

    public String getName() {
        return name;
    }

    public String getSide() {
        return side;
    }
}
