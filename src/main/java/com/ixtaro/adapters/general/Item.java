/*
 * Base for HomeAdapter entries, whose type code doubles as the RecyclerView view type.
 */
package com.ixtaro.adapters.general;

/**
 * An entry of a mixed list: its place in the order and its type code, which picks the row layout.
 */
public abstract class Item {

    public abstract int getOrdNum();

    public abstract int getTypeItem();
}
