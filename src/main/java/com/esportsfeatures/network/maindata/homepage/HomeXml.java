/*
 * Holds the home page read by Simple XML; every part is optional and starts empty, so callers can
 * loop over each list without null checks.
 */
package com.esportsfeatures.network.maindata.homepage;

import com.esportsfeatures.network.maindata.news.HomeNews;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * The home page of the main data: the coming games, the gallery strips (club and user galleries)
 * and the news and video items, each with its place in the feed.
 */
@Root(name = "homePage", strict = false)
public class HomeXml {

    @Element(required = false)
    private HomeEvents homeEvents = new HomeEvents();

    @ElementList(entry = "gallery", required = false)
    private ArrayList<HomeGalleryData> galleries = new ArrayList<>();

    /**
     * Uses the same gallery entry name as the club galleries but sits in its own userGalleries
     * wrapper, which is what keeps the two lists apart.
     */
    @ElementList(entry = "gallery", required = false)
    private ArrayList<HomeGalleryData> userGalleries = new ArrayList<>();

    @ElementList(entry = "newsItem", required = false)
    private ArrayList<HomeNews> news = new ArrayList<>();

    /**
     * Videos reuse HomeNews under entry name video; the entry name, not the root name of HomeNews,
     * decides which elements are read.
     */
    @ElementList(entry = "video", required = false)
    private ArrayList<HomeNews> videos = new ArrayList<>();

    public HomeEvents getHomeEvents() {
        return homeEvents;
    }

    public ArrayList<HomeGalleryData> getGalleries() {
        return galleries;
    }

    public ArrayList<HomeGalleryData> getUserGalleries() {
        return userGalleries;
    }

    public ArrayList<HomeNews> getNews() {
        return news;
    }

    public ArrayList<HomeNews> getVideos() {
        return videos;
    }
}
