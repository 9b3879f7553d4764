package com.renrolix.model;

import U3.b_2;

/**
 * Wraps a single NewsItem under the "news" key and returns it as held.
 */
public class DetailsResponse {

    @b_2("news")
    private NewsItem news;

    public NewsItem getNews() {
        return news;
    }
}
