package com.renrolix.model;

import U3.b_2;

import java.util.List;

/**
 * Same top_news key as in HomeResponse, without the other sections.
 */
public class TopNewsResponse {

    @b_2("top_news")
    private List<NewsItem> topNews;

    public List<NewsItem> getTopNews() {
        return topNews;
    }

    @Override
    public String toString() {
        return "TopNewsResponse{" +
                "topNews=" + topNews +
                '}';
    }
}
