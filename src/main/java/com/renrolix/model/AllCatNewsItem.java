/*
 * Gson data holder for one category's block of news: its name, its ID and the list of NewsItem
 * parsed from "news". Fields are private and only read through getters, so instances are filled by
 * Gson reflection rather than by a constructor.
 */
package com.renrolix.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AllCatNewsItem implements Serializable {

    @SerializedName("news")
    private List<NewsItem> news;

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("category_id")
    private String categoryId;

    /**
     * Returns the list Gson built, not a copy. Any caller change shows up in this object, and the
     * result is null when the JSON has no "news" key.
     */
    public List getNews() {
        return news;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    @Override
    public String toString() {
        return
                "AllCatNewsItem{" +
                        "news = '" + news + '\'' +
                        ",category_name = '" + categoryName + '\'' +
                        ",category_id = '" + categoryId + '\'' +
                        "}";
    }
}
