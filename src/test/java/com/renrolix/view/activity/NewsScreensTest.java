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
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewsScreensTest {
    String server;

    @Before
    public void setUp() {
        server = TestServer.start().url();
        System.setProperty("java.vm.name", "Dalvik"); org.robolectric.shadows.ShadowLog.stream = System.out; // TEMP
    }

    static <T extends android.app.Activity> T open(Class<T> activity, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), activity).putExtras(extras);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    @Test
    public void detailsShowTheNewsAndToggleTheFavourite() {
        DetailsActivity details = open(DetailsActivity.class, new Intent().putExtra("news_id", "101"));
        // The host has no web engine: the shadow reports each load as finished.
        shadowOf(details.binding.webView).performSuccessfulPageLoadClientCallbacks();
        try { TestServer.idleUntil(() -> { System.out.println("DBG2 " + System.currentTimeMillis() + " " + details.viewModel.details.getValue() + " " + details.binding.progressBar.getVisibility() + " " + (details.binding.progressBar == ((android.view.ViewGroup) details.binding.webView.getParent()).getChildAt(2))); return details.binding.progressBar.getVisibility() == View.GONE; }); } finally { System.out.println("DBG " + details.viewModel.details.getValue() + " " + shadowOf(details.binding.webView).getLastLoadDataWithBaseURL() + " " + shadowOf(details.binding.webView).getWebViewClient()); }
        assertTrue(shadowOf(details.binding.webView).getLastLoadDataWithBaseURL().data.contains("রাজধানীতে নতুন মেট্রো স্টেশন চালু"));

        shadowOf(details).clickMenuItem(DetailsActivity.FAVOURITE);
        TestServer.idleUntil(() -> "Added to favourites".equals(ShadowToast.getTextOfLatestToast()));
        List favourites = AppPreferences.getInstance().getFavourites();
        assertEquals("101", ((NewsItem) favourites.get(0)).getId());
        assertTrue(AppPreferences.getInstance().prefs.getString("favourite_news", "").contains("101"));

        shadowOf(details).clickMenuItem(DetailsActivity.FAVOURITE);
        TestServer.idleUntil(() -> "Removed from favourites".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppPreferences.getInstance().getFavourites().isEmpty());
    }

    @Test
    public void categoryNewsArePaged() {
        CategoryNewsActivity category = open(CategoryNewsActivity.class,
                new Intent().putExtra("category_id", "1").putExtra("category_title", "জাতীয়"));
        assertEquals("জাতীয়", category.binding.toolbar.getTitle());
        // Page 1 holds 5 of the category's 7 news; as they fit on the screen, the list asks for page 2 at once.
        TestServer.idleUntil(() -> category.adapter.getItemCount() == 7);
        assertFalse(category.response.isHasMorePages());
        assertEquals("107", ((NewsItem) category.adapter.items.get(6)).getId());
        assertEquals(View.GONE, category.binding.progressBar.getVisibility());
    }

    @Test
    public void galleryOpensAtThePositionAndCloses() throws IOException {
        AppPreferences.getInstance().putObject("home_news",
                RetrofitClient.getRetrofit().create(NewsApi.class).getHomeNews().execute().body());
        GalleryActivity gallery = open(GalleryActivity.class, new Intent().putExtra("position", 2));
        TestServer.idleUntil(() -> gallery.binding.pager.getAdapter() != null);
        assertEquals(6, gallery.binding.pager.getAdapter().getCount());
        assertEquals(2, gallery.binding.pager.getCurrentItem());
        gallery.binding.imageOne.performClick();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void adPageLoadsItsUrl() {
        String url = server + "appapi/news_details/101";
        AdActivity ad = open(AdActivity.class, new Intent().putExtra("ad_url", url));
        WebView webView = ad.binding.webView;
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, ad.binding.progressBar.getVisibility());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        assertEquals(View.GONE, ad.binding.progressBar.getVisibility());
    }
}
