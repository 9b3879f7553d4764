package com.renrolix.model;

import U3.b_2;

import java.util.List;

/**
 * Each section is a separate list, so one story may sit in several. NewsItem equality by id treats
 * those copies as equal.
 */
public class HomeResponse {

    @b_2("top_news")
    private List<NewsItem> topNews;

    @b_2("highlight")
    private List<NewsItem> highlight;

    @b_2("all_cat_news")
    private List<AllCatNewsItem> allCatNews;

    @b_2("latest_news")
    private List<NewsItem> latestNews;

    @b_2("most_read")
    private List<NewsItem> mostRead;

    @b_2("photo_gallery")
    private List<NewsItem> photoGallery;

    public List<NewsItem> getTopNews() {
        return topNews;
    }

    public List<NewsItem> getHighlight() {
        return highlight;
    }

    /**
     * Raw List type; elements are AllCatNewsItem.
     */
    public List getAllCatNews() {
        return allCatNews;
    }

    public List<NewsItem> getLatestNews() {
        return latestNews;
    }

    public List<NewsItem> getMostRead() {
        return mostRead;
    }

    public List<NewsItem> getPhotoGallery() {
        return photoGallery;
    }

    @Override
    public String toString() {
        return "HomeResponse{" +
                "topNews=" + topNews +
                ", highlight=" + highlight +
                ", allCatNews=" + allCatNews +
                ", latestNews=" + latestNews +
                ", mostRead=" + mostRead +
                ", photoGallery=" + photoGallery +
                '}';
    }
}
