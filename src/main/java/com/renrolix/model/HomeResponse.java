/*
 * Home screen payload parsed by Gson into six sections. Five are lists of NewsItem (top,
 * highlight, latest, most read, photo gallery) and one is a list of AllCatNewsItem, which groups
 * news per category. Each getter returns its list as parsed, so a section the JSON omits comes
 * back null rather than empty.
 */
package com.renrolix.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeResponse {

    @SerializedName("top_news")
    private List<NewsItem> topNews;

    @SerializedName("highlight")
    private List<NewsItem> highlight;

    @SerializedName("all_cat_news")
    private List<AllCatNewsItem> allCatNews;

    @SerializedName("latest_news")
    private List<NewsItem> latestNews;

    @SerializedName("most_read")
    private List<NewsItem> mostRead;

    @SerializedName("photo_gallery")
    private List<NewsItem> photoGallery;

    public List<NewsItem> getTopNews() {
        return topNews;
    }

    public List<NewsItem> getHighlight() {
        return highlight;
    }

    /**
     * Declared with a raw List type, although the field holds AllCatNewsItem entries. Callers must
     * cast each element themselves.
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
