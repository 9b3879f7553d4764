package com.renrolix.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response carrying only the top news list. It is null when "top_news" is absent.
 */
public class TopNewsResponse {

    @SerializedName("top_news")
    private List<NewsItem> topNews;

    public List<NewsItem> getTopNews() {
        return topNews;
    }

    @Override
    public String toString() {
        return "TopNewsResponse{" +
                "topNews=" + topNews +
                '}';
    }
}
