package com.renrolix.model;

import U3.b_2;

import java.util.List;

public class CategoryNewsResponse {

    @b_2("cat_news")
    private List<NewsItem> catNews;

    /**
     * Paging flag. Its key keeps camel case, unlike cat_news.
     */
    @b_2("hasMorePages")
    private boolean hasMorePages;

    public List<NewsItem> getCatNews() {
        return catNews;
    }

    public boolean isHasMorePages() {
        return hasMorePages;
    }
}
