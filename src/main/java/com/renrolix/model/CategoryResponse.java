package com.renrolix.model;

import U3.b_2;

import java.util.List;

public class CategoryResponse {

    @b_2("code")
    private int code;

    @b_2("msg")
    private String msg;

    @b_2("status")
    private int status;

    /**
     * code, msg and status have no getters. Only the print and online lists are exposed and
     * printed.
     */
    @b_2("print")
    private List<Category> print;

    @b_2("online")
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
