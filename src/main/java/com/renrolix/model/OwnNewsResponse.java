package com.renrolix.model;

import U3.b_2;

import java.util.List;

public class OwnNewsResponse {
    @b_2("my_news")
    private List<NewsItem> myNews;

    /**
     * Paging flag for the my_news list; toString reports both together.
     */
    @b_2("hasMorePages")
    private boolean hasMorePages;


    public List<NewsItem> getMyNews() {
        return myNews;
    }

    public boolean isHasMorePages() {
        return hasMorePages;
    }

    @Override
    public String toString() {
        return "OwnNewsResponse{" +
                "myNews=" + myNews +
                ", hasMorePages=" + hasMorePages +
                '}';
    }
}
