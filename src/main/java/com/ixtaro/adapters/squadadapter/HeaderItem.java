/*
 * Holds the text of one section header in the squad list and reports view type 320, which
 * SquadAdapter inflates as squad_header and fills in bindHeader.
 */
package com.ixtaro.adapters.squadadapter;

import com.ixtaro.adapters.general.Item;

public class HeaderItem extends Item {
    private String headerTxt;

    public HeaderItem(String headerTxt){
        this.headerTxt = headerTxt;
    }

    public String getHeaderTxt() {
        return headerTxt;
    }

    public void setHeaderTxt(String headerTxt) {
        this.headerTxt = headerTxt;
    }

    @Override
    public int getOrdNum() {
        return 0;
    }

    @Override
    public int getTypeItem() {
        return 320;
    }
}
