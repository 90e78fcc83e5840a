/*
 * Wraps one HomeNews entry with its ordinal as an Item row whose getTypeItem code is 208.
 */
package com.ixtaro.adapters.home;

import com.esportsfeatures.network.maindata.news.HomeNews;
import com.ixtaro.adapters.general.Item;

public class LatestNewsItem extends Item {
    private int ordNum ;
    private HomeNews homeNews;

    public LatestNewsItem(HomeNews homeNews, int ordNum ) {
        this.homeNews = homeNews;
        this.ordNum = ordNum;
    }

    public HomeNews getHomeNews() {
        return homeNews;
    }

    public void setHomeNews(HomeNews homeNews) {
        this.homeNews = homeNews;
    }

    @Override
    public int getOrdNum() {
        return ordNum;
    }

    /**
     * Distinct from the codes of the gallery, user gallery and video items.
     */
    @Override
    public int getTypeItem() {
        return 208;
    }
}
