/*
 * Checks model parsing, preference storage and the Bengali text helpers without any screen. news
 * builds a NewsItem through Gson whose datetime is now minus ageMillis, formatted in the device's
 * default locale, so the time-ago tests can work with relative ages. setUp gives each test fresh
 * preferences.
 */
package com.renrolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.renrolix.model.AllCatNewsItem;
import com.renrolix.model.HomeResponse;
import com.renrolix.model.NewsItem;
import com.renrolix.utils.AppPreferences;
import com.renrolix.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    @org.junit.Before
    public void setUp() {
        TestServer.start();
    }

    static NewsItem news(String id, String title, long ageMillis) {
        String datetime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(new Date(System.currentTimeMillis() - ageMillis));
        return new Gson().fromJson("{\"id\":\"" + id + "\",\"title\":\"" + title + "\",\"datetime\":\"" + datetime + "\"}", NewsItem.class);
    }

    @Test
    public void homeResponseParsesItsKeys() {
        HomeResponse response = new Gson().fromJson("{\"top_news\":[{\"id\":\"1\",\"title\":\"<b>শিরোনাম</b>\"}],"
                + "\"latest_news\":[{\"id\":\"2\"}],\"most_read\":[],\"photo_gallery\":[{\"id\":\"3\",\"caption\":\"ছবি\"}],"
                + "\"all_cat_news\":[{\"category_name\":\"খেলা\",\"category_id\":\"5\",\"news\":[{\"id\":\"4\"}]}]}", HomeResponse.class);
        // The title's HTML tags are removed when it is read.
        assertEquals("শিরোনাম", response.getTopNews().get(0).getTitle());
        assertEquals("2", response.getLatestNews().get(0).getId());
        assertEquals("ছবি", response.getPhotoGallery().get(0).getCaption());
        AllCatNewsItem category = (AllCatNewsItem) response.getAllCatNews().get(0);
        assertEquals("খেলা", category.getCategoryName());
        assertEquals("4", ((NewsItem) category.getNews().get(0)).getId());
    }

    @Test
    public void preferencesKeepObjectsAndFavourites() {
        AppPreferences preferences = AppPreferences.getInstance();
        // Fresh preferences hold no cached feed and no favourites.
        assertNull(preferences.getObject(HomeResponse.class, "home_news"));
        assertTrue(preferences.getFavourites().isEmpty());
        HomeResponse response = new Gson().fromJson("{\"latest_news\":[{\"id\":\"7\"}]}", HomeResponse.class);
        preferences.putObject("home_news", response);
        assertEquals("7", ((HomeResponse) preferences.getObject(HomeResponse.class, "home_news")).getLatestNews().get(0).getId());
        preferences.putObject("favourite_news", Arrays.asList(news("8", "a", 0), news("9", "b", 0)));
        // The expected items have empty titles, so this holds only if NewsItem equality does not
        // compare titles.
        assertEquals(Arrays.asList(news("8", "", 0), news("9", "", 0)), preferences.getFavourites());
    }

    @Test
    public void timeAgoIsInBengali() {
        assertEquals("এইমাত্র", news("1", "", 5000).getTimeAgo());
        // The extra 5 s keeps the age safely past the boundary while the test runs; the trailing
        // spaces belong to the expected text, and the day form has two of them.
        assertEquals("৫ মিনিট আগে ", news("1", "", 5 * 60000L + 5000).getTimeAgo());
        // Exactly one hour still reads as one hour.
        assertEquals("১ ঘণ্টা আগে ", news("1", "", 60 * 60000L).getTimeAgo());
        assertEquals("৩ ঘণ্টা আগে ", news("1", "", 3 * 3600000L + 5000).getTimeAgo());
        assertEquals("২ দিন আগে  ", news("1", "", 2 * 86400000L + 5000).getTimeAgo());
        // A datetime in the future gives an empty string.
        assertEquals("", news("1", "", -3600000L).getTimeAgo());
    }

    @Test
    public void bengaliDigits() {
        // Digits are mapped and the hyphen kept; null gives an empty string.
        assertEquals("২০২৬-১২", CommonUtils.toBengaliDigits("2026-12"));
        assertEquals("", CommonUtils.toBengaliDigits(null));
    }
}
