package com.renrolix.model;

import U3.b_2;

import java.io.Serializable;

public class Category implements Serializable {

    @b_2("title")
    private String title;

    @b_2("icon")
    private String icon;

    @b_2("id")
    private String id;

    /**
     * Unlike the other fields, this is public and has no key annotation. toString leaves it out.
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
