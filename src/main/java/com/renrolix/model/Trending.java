package com.renrolix.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson-parsed settings for a trending block: the category ID, the name, a URL, a visibility flag
 * from "is_show" and a height. The getters return the parsed values unchanged, with false and 0
 * when those keys are missing.
 */
public class Trending implements Serializable {

    @SerializedName("category_id")
    private String categoryID;

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("url")
    private String url;

    @SerializedName("is_show")
    private boolean isShow;

    @SerializedName("height")
    private int height;

    public String getCategoryID() {
        return categoryID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public boolean isShow() {
        return isShow;
    }

    public int getHeight() {
        return height;
    }

    public String getUrl() {
        return url;
    }
}
