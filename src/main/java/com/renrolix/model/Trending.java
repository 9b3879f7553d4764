package com.renrolix.model;

import U3.b_2;

import java.io.Serializable;

/**
 * Held by NewsState, so fields must stay Serializable for that state to serialize.
 */
public class Trending implements Serializable {

    @b_2("category_id")
    private String categoryID;

    @b_2("category_name")
    private String categoryName;

    @b_2("url")
    private String url;

    @b_2("is_show")
    private boolean isShow;

    @b_2("height")
    private int height;

    public String getCategoryID() {
        return categoryID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Getter for the is_show key.
     */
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
