/*
 * Holds one HomeGalleryData block with its header and an ordinal as an Item row; getOrdNum returns
 * the constructor's ordNum and getTypeItem the fixed code 207.
 */
package com.ixtaro.adapters.home;

import com.esportsfeatures.network.maindata.homepage.HomeGalleryData;
import com.ixtaro.adapters.general.Item;

public class LatestGalleryItem extends Item {
    private int ordNum ;
    private String header ;
    /**
     * Package-private, unlike ordNum and header, so classes in this package can read it without
     * the getter.
     */
    HomeGalleryData homeGalleryData;

    public LatestGalleryItem(HomeGalleryData homeGalleryData, int ordNum ,String header ) {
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

    /**
     * Differs from 208, 308 and 314 returned by the other item types in this package.
     */
    @Override
    public int getTypeItem() {
        return 207;
    }
}
