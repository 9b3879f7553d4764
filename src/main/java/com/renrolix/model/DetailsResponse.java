package com.renrolix.model;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps the single NewsItem returned for a details request.
 */
public class DetailsResponse {

    @SerializedName("news")
    private NewsItem news;

    public NewsItem getNews() {
        return news;
    }
}
