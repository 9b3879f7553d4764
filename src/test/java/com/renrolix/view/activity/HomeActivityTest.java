/*
 * Checks the app's entry and home screens under Robolectric against the TestServer started before
 * each test. The first test goes from SplashActivity to HomeActivity. It waits for both category
 * lists and for the cached category list, then selects each of the seven tabs and checks which
 * fragment class is resumed and shown. The second test caches the categories while the server
 * answers, then points the app at an unreachable address. It checks that the drawer's two lists
 * still hold the six cached categories.
 */
package com.renrolix.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.network.NewsApi;
import app.network.RetrofitClient;
import app.news2.FavNewsFragment;
import app.news2.HomeFragment;
import app.news2.HomeNewsFragment;
import app.news2.LatestNewsFragment;
import app.news2.MostReadFragment;
import app.news2.NewsListFragment;
import app.news2.SwipeNewsFragment;

import com.google.android.material.tabs.TabLayout;
import com.renrolix.TestServer;
import com.renrolix.model.CategoryResponse;
import com.renrolix.utils.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    static String firstTitle(RecyclerView list) {
        // Reads the text of the view with this fixed id in the list's first laid-out child;
        // getChildAt(0) is null on a list with no rows, so the list must have laid out a row
        // first.
        return ((TextView) list.getChildAt(0).findViewById(2131230959)).getText().toString();
    }

    @Test
    public void splashOpensHomeWithDrawerAndSevenTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper's clock by two seconds so the splash's delayed work runs; after
        // that the splash must be finishing and must have started HomeActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // Waits until the print list holds six categories and the second list has laid out rows,
        // so the title checks below read real rows.
        TestServer.idleUntil(() -> home.printAdapter.getItemCount() == 6 && home.binding.secondRecyclerView.getChildCount() > 0);
        assertEquals(6, home.onlineAdapter.getItemCount());
        assertEquals("প্রযুক্তি", firstTitle(home.binding.recyclerView));
        assertEquals("জাতীয়", firstTitle(home.binding.secondRecyclerView));
        // The categories loaded on start are also cached in AppPreferences under category_list.
        assertNotNull(AppPreferences.getInstance().getObject(CategoryResponse.class, "category_list"));

        TabLayout tabs = home.binding.homeTabs.tabLayout;
        // Expected fragment class for each tab, in tab order; entry i is checked against the
        // fragment tagged "f" + i.
        Class[] pages = {HomeNewsFragment.class, LatestNewsFragment.class, MostReadFragment.class, SwipeNewsFragment.class,
                HomeFragment.class, FavNewsFragment.class, NewsListFragment.class};
        assertEquals(7, tabs.getTabCount());
        for (int i = 0; i < 7; i++) {
            assertEquals(HomeActivity.VALUES[i], tabs.getTabAt(i).getText());
            tabs.getTabAt(i).select();
            // A final copy of i for the lambda, which cannot capture the changing loop variable.
            int page = i;
            TestServer.idleUntil(() -> {
                // FragmentStateAdapter tags each page's fragment "f" plus its item id, which here
                // is its position, so page i is found as "f" + i.
                Fragment fragment = home.getSupportFragmentManager().findFragmentByTag("f" + page);
                return fragment != null && fragment.isResumed();
            });
            Fragment fragment = home.getSupportFragmentManager().findFragmentByTag("f" + i);
            assertEquals(pages[i], fragment.getClass());
            assertTrue(fragment.getView().isShown());
        }
    }

    @Test
    public void drawerKeepsTheCachedCategoriesWhenTheServerCantBeReached() throws IOException {
        // Fetches the categories synchronously from the running server and caches them, as an
        // earlier successful start would have.
        AppPreferences.getInstance().putObject("category_list",
                RetrofitClient.getRetrofit().create(NewsApi.class).getCategories().execute().body());
        System.setProperty("news.server", "http://127.0.0.1:1/"); // nothing listens there
        // Drops the shared Retrofit instance built for the test server, so the one the activity
        // gets afterwards is made after news.server changed.
        RetrofitClient.retrofit = null;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The failed request's null reaches the category list, before or after the cached list: the drawer keeps that.
        TestServer.idleUntil(() -> RetrofitClient.httpClient.dispatcher().runningCallsCount() == 0
                && home.printAdapter.getItemCount() == 6);
        // One more idle runs any callback the last finished call posted to the main thread before
        // the counts are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Both lists still show the six cached categories although the fresh request failed.
        assertEquals(6, home.onlineAdapter.getItemCount());
        assertEquals(6, home.printAdapter.getItemCount());
    }
}
