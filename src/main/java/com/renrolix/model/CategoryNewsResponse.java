/*
 * One page of a category's news list, with a hasMorePages flag that tells callers whether another
 * page can be requested.
 */
package com.renrolix.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryNewsResponse {

    @SerializedName("cat_news")
    private List<NewsItem> catNews;

    @SerializedName("hasMorePages")
    private boolean hasMorePages;

    public List<NewsItem> getCatNews() {
        return catNews;
    }

    public boolean isHasMorePages() {
        return hasMorePages;
    }
}
