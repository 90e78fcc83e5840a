/*
 * Same shape as LatestGalleryItem, a HomeGalleryData block with header and ordinal, but reports
 * type code 314, which is what sets it apart, since the data class is the same.
 */
package com.ixtaro.adapters.home;

import com.esportsfeatures.network.maindata.homepage.HomeGalleryData;
import com.ixtaro.adapters.general.Item;

public class LatestUserGalleryItem extends Item {
    private int ordNum ;
    private String header ;
    /**
     * Package-private, unlike ordNum and header.
     */
    HomeGalleryData homeGalleryData;

    public LatestUserGalleryItem(HomeGalleryData homeGalleryData, int ordNum ,String header ) {
        this.homeGalleryData = homeGalleryData;
        this.ordNum = ordNum;
        this.header = header;
    }

    public HomeGalleryData getHomeGalleryData() {
        return homeGalleryData;
    }

    public void setHomeGalleryData(HomeGalleryData homeGalleryData) {
        this.homeGalleryData = homeGalleryData;
    }

    @Override
    public int getOrdNum() {
        return ordNum;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    @Override
    public int getTypeItem() {
        return 314;
    }
}
