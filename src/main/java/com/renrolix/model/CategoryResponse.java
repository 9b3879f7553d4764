/*
 * Category list response split into two Category lists, print and online. The code, msg and status
 * fields are parsed, but no getter exposes them and toString leaves them out.
 */
package com.renrolix.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryResponse {

    @SerializedName("code")
    private int code;

    @SerializedName("msg")
    private String msg;

    @SerializedName("status")
    private int status;

    @SerializedName("print")
    private List<Category> print;

    @SerializedName("online")
    private List<Category> online;

    public List<Category> getOnline() {
        return online;
    }

    public List<Category> getPrint() {
        return print;
    }

    @Override
    public String toString() {
        return "CategoryResponse{" +
                "print = '" + print + '\'' +
                ",online = '" + online + '\'' +
                "}";
    }
}
