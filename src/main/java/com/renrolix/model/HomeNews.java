/*
 * Holds one home news bundle as a mutable, serializable bean: title, summary and image URL, a lead
 * item, a list of items, a featured item and a trending block. Its fields are public, so callers
 * can use them directly or through the paired getters and setters.
 */
package com.renrolix.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeNews implements Serializable {

    public String title, summary;
    public AllCatNewsItem featuredItem;
    public Trending trending;
    public String imageUrl;
    public NewsItem leadNews;

    public List<NewsItem> newsList;

    /**
     * A new instance starts with an empty lead item and an empty list, so getLeadNews and
     * getNewsList return non-null until replaced. Every other field starts as null.
     */
    public HomeNews() {

        this.leadNews = new NewsItem();
        this.newsList = new ArrayList<>();
    }

    public AllCatNewsItem getFeaturedItem() {

        return this.featuredItem;
    }

    public String getSummary() {

        return this.summary;
    }

    public String getImageUrl() {

        return this.imageUrl;
    }

    public NewsItem getLeadNews() {

        return this.leadNews;
    }

    public List<NewsItem> getNewsList() {

        return this.newsList;
    }

    public Trending getTrending() {

        return this.trending;
    }

    public String getTitle() {

        return this.title;
    }

    public void setFeaturedItem(AllCatNewsItem featuredItem) {

        this.featuredItem = featuredItem;
    }

    public void setSummary(String summary) {

        this.summary = summary;
    }

    public void setImageUrl(String url) {

        this.imageUrl = url;
    }

    /**
     * Accepts null, which undoes the constructor's non-null default.
     */
    public void setLeadNews(NewsItem item) {

        this.leadNews = item;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through here.
     */
    public void setNewsList(List<NewsItem> newsList) {

        this.newsList = newsList;
    }

    public void setTrending(Trending item) {

        this.trending = item;
    }

    public void setTitle(String newstitle) {

        this.title = newstitle;
    }

}
