/*
 * Wraps a HomeNews entry as a video row: same data class as LatestNewsItem, but stored as
 * latestVideo and reported with type code 308 instead of 208.
 */
package com.ixtaro.adapters.home;

import com.esportsfeatures.network.maindata.news.HomeNews;
import com.ixtaro.adapters.general.Item;

public class LatestVideoItem extends Item {
    private int ordNum ;
    private HomeNews latestVideo;

    public LatestVideoItem(HomeNews latestVideo, int ordNum ) {
        this.latestVideo = latestVideo;
        this.ordNum = ordNum;
    }

    public HomeNews getLatestVideo() {
        return latestVideo;
    }

    public void setLatestVideo(HomeNews latestVideo) {
        this.latestVideo = latestVideo;
    }

    @Override
    public int getOrdNum() {
        return ordNum;
    }

    @Override
    public int getTypeItem() {
        return 308;
    }
}
