/*
 * Opens the detail, category, gallery and ad screens one at a time under Robolectric, each with
 * the intent extras it reads, against a TestServer started before each test. Each test waits with
 * TestServer.idleUntil for state that depends on the network, then checks what the screen shows.
 * The checks cover the news HTML handed to the WebView, the favourite toggle stored in
 * AppPreferences, and the category list filled across two pages. They also cover the gallery
 * pager's start position and closing, and the ad WebView loading its URL.
 */
package com.renrolix.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import app.network.NewsApi;
import app.network.RetrofitClient;

import com.renrolix.TestServer;
import com.renrolix.model.NewsItem;
import com.renrolix.utils.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class NewsScreensTest {
    String server;

    @Before
    public void setUp() {
        server = TestServer.start().url();
    }

    static <T extends android.app.Activity> T open(Class<T> activity, Intent extras) {
        // Copies the given extras into an explicit intent for the activity, so callers only build
        // the extras with new Intent().
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), activity).putExtras(extras);
        // setup() takes the activity through create, start, resume and visible before it is
        // returned.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    @Test
    public void detailsShowTheNewsAndToggleTheFavourite() {
        DetailsActivity details = open(DetailsActivity.class, new Intent().putExtra("news_id", "101"));
        WebView webView = details.binding.webView;
        // Waits until the activity has handed HTML to the WebView with a base URL; that HTML
        // carries the news title checked next.
        TestServer.idleUntil(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("রাজধানীতে নতুন মেট্রো স্টেশন চালু"));
        // The host has no web engine: the end of the page load is told to the page's client by hand.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, null);
        // The page client hides the progress bar once loading finishes.
        assertEquals(View.GONE, details.binding.progressBar.getVisibility());

        // The toggle stores the favourites as favourite_news, and its toast tells the new state.
        shadowOf(details).clickMenuItem(DetailsActivity.FAVOURITE);
        TestServer.idleUntil(() -> "Added to favourites".equals(ShadowToast.getTextOfLatestToast())
                && AppPreferences.getInstance().getFavourites().size() == 1);
        // getFavourites yields items that need a cast to NewsItem; the one stored is the news
        // opened here, id 101.
        assertEquals("101", ((NewsItem) AppPreferences.getInstance().getFavourites().get(0)).getId());
        shadowOf(details).clickMenuItem(DetailsActivity.FAVOURITE);
        // A second press removes it again: the toast changes and the favourites end empty.
        TestServer.idleUntil(() -> "Removed from favourites".equals(ShadowToast.getTextOfLatestToast())
                && AppPreferences.getInstance().getFavourites().isEmpty());
    }

    @Test
    public void categoryNewsArePaged() {
        CategoryNewsActivity category = open(CategoryNewsActivity.class,
                new Intent().putExtra("category_id", "1").putExtra("category_title", "জাতীয়"));
        // The toolbar title comes from the category_title extra.
        assertEquals("জাতীয়", category.binding.toolbar.getTitle());
        // Page 1 holds 5 of the category's 7 news; as they fit on the screen, the list asks for page 2 at once.
        TestServer.idleUntil(() -> category.adapter.getItemCount() == 7);
        // With all seven loaded, the response reports no further pages, so the list has nothing
        // more to ask for.
        assertFalse(category.response.isHasMorePages());
        // Index 6 is the seventh item, the last one from page 2, with id 107.
        assertEquals("107", ((NewsItem) category.adapter.items.get(6)).getId());
        assertEquals(View.GONE, category.binding.progressBar.getVisibility());
    }

    @Test
    public void galleryOpensAtThePositionAndCloses() throws IOException {
        // The gallery reads its images from the home news cached under home_news, so they are
        // fetched and cached before it opens.
        AppPreferences.getInstance().putObject("home_news",
                RetrofitClient.getRetrofit().create(NewsApi.class).getHomeNews().execute().body());
        GalleryActivity gallery = open(GalleryActivity.class, new Intent().putExtra("position", 2));
        TestServer.idleUntil(() -> gallery.binding.pager.getAdapter() != null);
        // The cached home news gives six pages, and the pager opens on the position extra, 2.
        assertEquals(6, gallery.binding.pager.getAdapter().getCount());
        assertEquals(2, gallery.binding.pager.getCurrentItem());
        // Tapping imageOne closes the gallery.
        gallery.binding.imageOne.performClick();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void adPageLoadsItsUrl() {
        String url = server + "appapi/news_details/101";
        AdActivity ad = open(AdActivity.class, new Intent().putExtra("ad_url", url));
        WebView webView = ad.binding.webView;
        // The ad page loads the ad_url extra into its WebView while being created, and the
        // progress bar stays visible until the page finishes.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, ad.binding.progressBar.getVisibility());
        // As in the details test, the page finish is reported to the client by hand, and the
        // client then hides the progress bar.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        assertEquals(View.GONE, ad.binding.progressBar.getVisibility());
    }
}
