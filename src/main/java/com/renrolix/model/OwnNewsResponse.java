package com.renrolix.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the user's own news plus a hasMorePages flag that callers read to decide whether to
 * fetch more.
 */
public class OwnNewsResponse {
    @SerializedName("my_news")
    private List<NewsItem> myNews;

    @SerializedName("hasMorePages")
    private boolean hasMorePages;


    public List<NewsItem> getMyNews() {
        return myNews;
    }

    public boolean isHasMorePages() {
        return hasMorePages;
    }

    @Override
    public String toString() {
        return "OwnNewsResponse{" +
                "myNews=" + myNews +
                ", hasMorePages=" + hasMorePages +
                '}';
    }
}
