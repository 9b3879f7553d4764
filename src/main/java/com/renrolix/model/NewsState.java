/*
 * Mutable, serializable bundle of values for one news view. newsItem and newsList start non-null,
 * while the label, the texts, trending and allCatNews stay null until assigned.
 */
package com.renrolix.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class NewsState implements Serializable {
    public NewsItem newsItem = new NewsItem();
    /**
     * A raw List, so the element type is not enforced and readers must cast.
     */
    public List newsList = new ArrayList<>();
    public String label;
    public String subtitle;
    public String sourceUrl;
    public Trending trending;
    public AllCatNewsItem allCatNews;
}
