/*
 * Gson-parsed category with a title, an icon and an ID. A public favourite flag sits beside them
 * and callers can set it directly.
 */
package com.renrolix.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Category implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("icon")
    private String icon;

    @SerializedName("id")
    private String id;

    /**
     * Has no SerializedName, so Gson matches it by the field name. It stays false when the JSON
     * lacks that key.
     */
    public boolean favourite;

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return
                "PrintItem{" +
                        "icon = '" + icon + '\'' +
                        ",id = '" + id + '\'' +
                        ",title = '" + title + '\'' +
                        "}";
    }
}
