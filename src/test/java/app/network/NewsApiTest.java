/*
 * Robolectric tests of the network layer against TestServer; setUp starts the server and takes
 * AppPreferences before each test. Each test drives repository, view model or callback calls, then
 * waits with await or TestServer.idleUntil for live data values and for cache keys such as
 * home_news, category_list, top_news and fcm_token. They cover fetching and caching, paging, own
 * news filtered by saved categories, token registration, the cached fallback when the server can't
 * be reached, and NewsCallback on null bodies.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.dispatch.MultiDispatcher;
import app.news3.CategoryNewsViewModel;
import app.news3.MyNewsViewModel;
import app.news3.NewsDetailsViewModel;
import app.news3.TopNewsViewModel;

import com.google.android.gms.tasks.Tasks;
import com.renrolix.TestServer;
import com.renrolix.model.CategoryNewsResponse;
import com.renrolix.model.CategoryResponse;
import com.renrolix.model.HomeResponse;
import com.renrolix.model.NewsItem;
import com.renrolix.model.OwnNewsResponse;
import com.renrolix.model.TopNewsResponse;
import com.renrolix.utils.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class NewsApiTest {
    AppPreferences preferences;

    @Before
    public void setUp() {
        TestServer.start();
        preferences = AppPreferences.getInstance();
    }

    /** Observes the live data and runs the looper until a value (null included) arrives. */
    static <T> T await(LiveData<T> liveData) {
        List<T> values = new ArrayList<>();
        liveData.observeForever(values::add);
        TestServer.idleUntil(() -> !values.isEmpty());
        return values.get(values.size() - 1);
    }

    static NewsApi api() {
        return RetrofitClient.getRetrofit().create(NewsApi.class);
    }

    @Test
    public void homeNewsIsFetchedAndCached() {
        // The test server's home page has ten latest news and at least one category.
        HomeResponse home = (HomeResponse) await(NewsRepository.loadHomeNews());
        assertEquals(10, home.getLatestNews().size());
        assertFalse(home.getAllCatNews().isEmpty());
        // The cache may be written after the value arrives, so the test waits for the key before
        // reading it back.
        TestServer.idleUntil(() -> preferences.prefs.contains("home_news"));
        assertEquals(home.getTopNews().size(), ((HomeResponse) preferences.getObject(HomeResponse.class, "home_news")).getTopNews().size());
    }

    @Test
    public void categoriesAreFetchedAndCached() {
        MutableLiveData<CategoryResponse> live = new MutableLiveData<>();
        api().getCategories().enqueue(new NewsCallback(live, 0));
        CategoryResponse categories = await(live);
        // Six online and six print categories on the test server.
        assertEquals(6, categories.getOnline().size());
        assertEquals(6, categories.getPrint().size());
        TestServer.idleUntil(() -> preferences.prefs.contains("category_list"));
    }

    @Test
    public void topNewsAreFetchedAndCached() {
        TopNewsViewModel viewModel = new TopNewsViewModel();
        // Passing true fetches from the server; loadTopNews(false) below reads the cache, and its
        // value is checked without waiting, so it must be set during the call.
        viewModel.loadTopNews(true);
        TopNewsResponse top = await(viewModel.topNews);
        assertEquals(5, top.getTopNews().size());
        TestServer.idleUntil(() -> preferences.prefs.contains("top_news"));
        TopNewsViewModel offline = new TopNewsViewModel();
        offline.loadTopNews(false);
        assertEquals(5, offline.topNews.getValue().getTopNews().size());
    }

    @Test
    public void detailsOfOneNews() {
        NewsDetailsViewModel viewModel = new NewsDetailsViewModel();
        viewModel.loadDetails("101");
        NewsItem news = await(viewModel.details).getNews();
        assertEquals("101", news.getId());
        assertFalse(news.getDetails().isEmpty());
    }

    @Test
    public void categoryNewsPages() {
        CategoryNewsViewModel viewModel = new CategoryNewsViewModel();
        viewModel.loadCategoryNews("1", "1");
        CategoryNewsResponse first = await(viewModel.categoryNews);
        assertEquals(5, first.getCatNews().size());
        // Page 1 of category 1 has five items and more to come, while page 2 has the last two.
        assertTrue(first.isHasMorePages());
        CategoryNewsViewModel second = new CategoryNewsViewModel();
        second.loadCategoryNews("1", "2");
        CategoryNewsResponse last = await(second.categoryNews);
        assertEquals(2, last.getCatNews().size());
        assertFalse(last.isHasMorePages());
    }

    @Test
    public void ownNewsOfTheSavedCategories() {
        MutableLiveData<CategoryResponse> live = new MutableLiveData<>();
        api().getCategories().enqueue(new NewsCallback(live, 0));
        MyNewsViewModel viewModel = new MyNewsViewModel();
        viewModel.categories = await(live).getOnline();
        viewModel.loadMyNews("1");
        // No category id is saved in preferences yet, so loadMyNews yields a null value.
        assertNull(await(viewModel.myNews));
        String first = viewModel.categories.get(0).getId();
        String second = viewModel.categories.get(1).getId();
        // Each category id is saved under a key equal to itself; commit writes synchronously, so
        // the next load sees them.
        preferences.prefs.edit().putString(first, first).putString(second, second).commit();
        viewModel.loadMyNews("1");
        // Polled instead of awaited, because myNews already holds null, which await would return
        // at once.
        TestServer.idleUntil(() -> viewModel.myNews.getValue() != null);
        OwnNewsResponse own = viewModel.myNews.getValue();
        assertFalse(own.getMyNews().isEmpty());
        for (NewsItem news : own.getMyNews()) {
            // The test server's news ids are the category id plus two characters, so "105" belongs
            // to category "1".
            String category = news.getId().substring(0, news.getId().length() - 2);
            assertTrue(category.equals(first) || category.equals(second));
        }
    }

    @Test
    public void tokenIsRegistered() {
        // The new registration lands at index before, whatever earlier tests added.
        int before = TestServer.server.registrations.size();
        // Feeds MultiDispatcher an already completed token task, as Firebase would.
        new MultiDispatcher(0).onComplete(Tasks.forResult("token-1"));
        TestServer.idleUntil(() -> TestServer.server.registrations.size() > before);
        assertEquals("token-1", TestServer.server.registrations.get(before)[0]);
        assertEquals("token-1", preferences.prefs.getString("fcm_token", null));
    }

    @Test
    public void serverDownGivesTheCachedHomeNews() {
        HomeResponse cached = (HomeResponse) await(NewsRepository.loadHomeNews());
        TestServer.idleUntil(() -> preferences.prefs.contains("home_news"));
        // The test relies on the cleared client being rebuilt for this new address, where no
        // server answers, so the home news must come from the home_news cache.
        System.setProperty("news.server", "http://127.0.0.1:9/");
        RetrofitClient.retrofit = null;
        HomeResponse fallback = (HomeResponse) await(NewsRepository.loadHomeNews());
        assertNotNull(fallback);
        // Same count of latest news as the copy cached by the first load.
        assertEquals(cached.getLatestNews().size(), fallback.getLatestNews().size());
    }

    @Test
    public void emptyBodies() {
        // Starts non-null, so the null afterward shows that mode 0 overwrote it.
        MutableLiveData<CategoryResponse> categories = new MutableLiveData<>(new CategoryResponse());
        new NewsCallback(categories, 0).onResponse(null, Response.success(null));
        assertNull(categories.getValue());
        // With home_news cached, mode 5 answers an empty body with that cached object instead of
        // null.
        preferences.putObject("home_news", new HomeResponse());
        MutableLiveData<HomeResponse> home = new MutableLiveData<>();
        new NewsCallback(home, 5).onResponse(null, Response.success(null));
        assertNotNull(home.getValue());
    }
}
