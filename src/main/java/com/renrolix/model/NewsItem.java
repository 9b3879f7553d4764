/*
 * A single news article as parsed by Gson, with getters that clean raw server text before display.
 * Title and summary are stripped of HTML, details lose their backslashes, the image URL is moved
 * to https, and the datetime string becomes a Bengali "time ago" label. Identity rests only on id,
 * so equals, hashCode, list lookups and set membership treat two items with the same id as one,
 * whatever their other fields hold.
 */
package com.renrolix.model;

import com.google.gson.annotations.SerializedName;

import android.text.Html;
import android.text.TextUtils;

import com.renrolix.utils.CommonUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class NewsItem implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("cat_id")
    private String catId;

    @SerializedName("category")
    private String category;

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("title")
    private String title;

    @SerializedName("image")
    private String image;

    @SerializedName("datetime")
    private String datetime;

    /**
     * The JSON key is spelled "summery", so renaming this key would stop the field from being
     * filled.
     */
    @SerializedName("summery")
    private String summery;

    @SerializedName("caption")
    private String caption;

    @SerializedName("author")
    private String author;

    @SerializedName("details")
    private String details;

    @SerializedName("news_url")
    private String newsUrl;

    @SerializedName("openGraphImg")
    private String openGraphImg;

    @SerializedName("meta_description")
    private String meta_description;

    /**
     * Not mapped by SerializedName, so Gson reads it by field name. Callers may also toggle it
     * locally, and equals ignores it.
     */
    public boolean favourite;
    
    public String getAuthor() {
        return author;
    }

    public String getCaption() {
        return caption;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * The regex matches one literal backslash, and every match is removed. For example a\/b
     * becomes a/b. The method assumes details is non-null.
     */
    public String getDetails() {
        return details.replaceAll("\\\\", "");
    }

    public String getId() {
        return id;
    }

    public String getSecureImage() {
        if (!TextUtils.isEmpty(image)) {
            if (image.contains("https")) {
                return image;
            } else {
                return image.replaceFirst("^http:", "https:");
            }
        } else {
            return image;
        }
    }

    public String getMetaDescription() {
        return meta_description;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public String getOpenGraphImg() {
        return openGraphImg;
    }

    public String getSummery() {
        // Html.fromHtml drops the tags and decodes the entities, and trim removes leading and
        // trailing whitespace. Null or empty input gives "" instead of null.
        return !TextUtils.isEmpty(summery) ? Html.fromHtml(summery).toString().trim() : "";
    }

    /**
     * Returns "" when datetime is empty or unparseable, lies in the future, or parses to a time at
     * or before the epoch.
     */
    public String getTimeAgo() {
        long time = 0;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            // An empty datetime is passed as "", so parse throws and the catch returns "". The
            // pattern is read with the device's default locale.
            Date date = simpleDateFormat.parse(!TextUtils.isEmpty(datetime) ? datetime.trim() : "");

            if (date != null) {
                time = date.getTime();
            }
        } catch (Exception e) {
            e.printStackTrace();

            return "";
        }

        // Parsed dates are already in milliseconds, so this multiplies only values below 10^12.
        // Any date before roughly late 2001 meets that condition.
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000;
        }

        long now = System.currentTimeMillis();
        if (time > now || time <= 0) {
            return "";
        }

        final long diff = now - time;

        String relativeDate;
        // Buckets in milliseconds: under 1 minute gives a fixed label, under 2 minutes a
        // one-minute label, and under 50 minutes a whole-minute count. Under 90 minutes gives a
        // one-hour label, under 24 hours a whole-hour count, and anything older whole days. For
        // example, a diff of 7,500,000 ms is 2 hours by integer division.
        if (diff < 60000L) {
            relativeDate = "এইমাত্র";
        } else if (diff < 120000L) {
            relativeDate = "১ মিনিট আগে ";
        } else if (diff < 3000000L) {
            // Counts are truncated by integer division and then passed through
            // CommonUtils.toBengaliDigits before the unit label is appended.
            relativeDate = CommonUtils.toBengaliDigits(String.valueOf(diff / 60000L)) + " মিনিট আগে ";
        } else if (diff < 5400000L) {
            relativeDate = "১ ঘণ্টা আগে ";
        } else if (diff < 86400000L) {
            relativeDate = CommonUtils.toBengaliDigits(String.valueOf(diff / 3600000L)) + " ঘণ্টা আগে ";
        } else {
            relativeDate = CommonUtils.toBengaliDigits(String.valueOf(diff / 86400000L)) + " দিন আগে  ";
        }

        return relativeDate;
    }

    public String getTitle() {
        // Title is cleaned the same way as the summary. A null title also yields "".
        return !TextUtils.isEmpty(title) ? Html.fromHtml(title).toString().trim() : "";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        try {
            NewsItem newsItem = (NewsItem) o;
            // Compares only id. Two items whose ids are both null count as equal.
            return Objects.equals(id, newsItem.id);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {

        // Hashes only id, so it agrees with equals and keeps hash-based collections consistent.
        return Objects.hash(id);
    }

    @Override
    public String toString() {
        return "NewsItem{" +
                "id='" + id + '\'' +
                ", catId='" + catId + '\'' +
                ", category='" + category + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", title='" + title + '\'' +
                ", image='" + image + '\'' +
                ", datetime='" + datetime + '\'' +
                ", summery='" + summery + '\'' +
                ", caption='" + caption + '\'' +
                ", author='" + author + '\'' +
                ", details='" + details + '\'' +
                ", newsUrl='" + newsUrl + '\'' +
                ", openGraphImg='" + openGraphImg + '\'' +
                ", meta_description='" + meta_description + '\'' +
                ", favourite=" + favourite +
                '}';
    }
}
