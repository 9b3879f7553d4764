/*
 * Drives the home screen's tabs under Robolectric against the local news server, checking that
 * each list fills from the server or from cached preferences and that swipes and taps start the
 * right screens. It also checks the adapter's view types, endless scrolling, grid spacing, the
 * nested scroll host and the task that builds home feed rows. Each test begins with
 * TestServer.start, which gives fresh preferences and a rebuilt client, and ends by waiting until
 * no HTTP call is running. open builds the activity and hands over to tab, which selects a pager
 * page; serve repoints the app at another base URL; swipe and tap imitate the user.
 */
package app.news;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.news2.FavNewsFragment;
import app.news2.HomeNewsFragment;
import app.news2.LatestNewsFragment;
import app.news2.MostReadFragment;
import app.news2.NewsListFragment;
import app.network.RetrofitClient;
import app.news3.HomeViewModel;

import tasks.HomeNewsTask;

import com.google.gson.Gson;
import com.renrolix.TestServer;
import com.renrolix.model.HomeResponse;
import com.renrolix.model.NewsItem;
import com.renrolix.model.NewsState;
import com.renrolix.model.Trending;
import com.renrolix.utils.AppPreferences;
import com.renrolix.utils.GridSpacingItemDecoration;
import com.renrolix.utils.NestedScrollableHost;
import com.renrolix.view.activity.DetailsActivity;
import com.renrolix.view.activity.GalleryActivity;
import com.renrolix.view.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class NewsListsTest {
    /**
     * A complete home feed: three top news, one highlight, one category with two news, one latest,
     * two most-read (the first with a title) and an empty gallery. Tests cache it or hand it to
     * the view model, so their results do not depend on the server.
     */
    static final String HOME = "{\"top_news\":[{\"id\":\"1\"},{\"id\":\"2\"},{\"id\":\"3\"}],\"highlight\":[{\"id\":\"4\"}],"
            + "\"all_cat_news\":[{\"category_name\":\"খেলা\",\"category_id\":\"5\",\"news\":[{\"id\":\"6\"},{\"id\":\"7\"}]}],"
            + "\"latest_news\":[{\"id\":\"8\"}],\"most_read\":[{\"id\":\"9\",\"title\":\"পঠিত\"},{\"id\":\"10\"}],\"photo_gallery\":[]}";

    /**
     * Stored under "trending" before a screen or view model is built, so the home feed gains a
     * trending row; the URL is the page its web view is told has finished.
     */
    static final String TRENDING = "{\"category_id\":\"3\",\"url\":\"http://127.0.0.1/trending\",\"is_show\":true,\"height\":300}";

    /** Nothing listens there: every request fails, as without a network. */
    static final String DOWN = "http://127.0.0.1:1/";

    /**
     * Set by open and read by tab, recreate and the started-intent checks, so tab may only be
     * called after open.
     */
    ActivityController<HomeActivity> controller;

    @Before
    public void setUp() {
        // Runs before every test, so each one sees fresh preferences and a client pointed at the
        // local server.
        TestServer.start();
    }

    /** A request still running would cache its answer in the next test's preferences. */
    @After
    public void tearDown() {
        // The wait idles the main looper, so callbacks of finishing calls run; it fails with
        // "timed out" if a call is still running after ten seconds.
        TestServer.idleUntil(() -> RetrofitClient.httpClient.dispatcher().runningCallsCount() == 0);
    }

    static void serve(String url) {
        System.setProperty("news.server", url);
        // Setting the property alone is not enough: clearing the cached retrofit makes the next
        // client read the new base URL.
        RetrofitClient.retrofit = null;
    }

    /** Opens the home screen on a tab, as the user does, and answers that tab's fragment. */
    <T extends Fragment> T open(int tab) {
        // setup() takes the activity through create, start and resume, so the pager and its first
        // fragment exist before the tab is chosen.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        return tab(tab);
    }

    @SuppressWarnings("unchecked")
    <T extends Fragment> T tab(int tab) {
        // false jumps straight to the page without a scroll animation; the 200 ms of idle time
        // lets the pager attach the page's fragment and run its first posted work.
        controller.get().binding.homeTabs.contentHome.viewPager.setCurrentItem(tab, false);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        // Pager fragments carry the tag "f" plus their item id, which here is the position; the
        // lookup gives null if the page was never created, and a wrong type fails with
        // ClassCastException where the caller assigns the result.
        return (T) controller.get().getSupportFragmentManager().findFragmentByTag("f" + tab);
    }

    /** Pulls the list down: the listener the fragment gave its SwipeRefreshLayout runs. */
    static void swipe(SwipeRefreshLayout layout) throws Exception {
        // The listener is a private field of SwipeRefreshLayout, so reflection calls it directly
        // instead of simulating a drag; this does not turn the spinner on, which is why the
        // failing-refresh test sets it first.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Lays the list out and taps the row at position. */
    static void tap(RecyclerView list, int position) {
        // Lets pending adapter updates reach the list before it is measured.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        // A fixed 1000 by 20000 px layout makes even rows far down the list get view holders;
        // without a layout pass findViewHolderForAdapterPosition returns null and the click
        // throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static String label(List rows, int position) {
        // The rows list is raw, so this cast picks NewsState; any other row type throws
        // ClassCastException.
        return ((NewsState) rows.get(position)).label;
    }

    @Test
    public void homeFeedComesFromTheServerAndATapOpensDetails() {
        AppPreferences.getInstance().putObject("trending", new Gson().fromJson(TRENDING, Trending.class));
        HomeNewsFragment home = open(0);
        // The feed arrives asynchronously from the server, so the looper is idled until the
        // adapter has rows.
        TestServer.idleUntil(() -> home.adapter.getItemCount() > 0);
        List rows = home.adapter.items;
        // The first top story fills the screen, the next uses the default layout, and the feed
        // always ends with a category title row.
        assertEquals(Arrays.asList("full_screen", "default_screen"), Arrays.asList(label(rows, 0), label(rows, 1)));
        assertEquals("news_title", label(rows, rows.size() - 1));
        // Taps the default_screen row; the intent it started stays queued until
        // getNextStartedActivity reads it after the trending checks.
        tap(home.binding.recyclerView, 1);
        // the trending row's page has loaded: its progress bar goes
        int trending = 0;
        // Finds the first trending row by a linear search; if none exists the index runs past the
        // end and rows.get throws.
        while (!label(rows, trending).equals("trending")) {
            trending++;
        }
        TrendingHolder holder = (TrendingHolder) home.binding.recyclerView.findViewHolderForAdapterPosition(trending);
        // Robolectric's WebView loads nothing, so the page-finished callback is fired by hand to
        // make the holder hide its progress bar.
        shadowOf(holder.binding.webView).getWebViewClient().onPageFinished(holder.binding.webView, "http://127.0.0.1/trending");
        assertEquals(View.GONE, holder.binding.progressBar.getVisibility());
        Intent details = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        // The tapped row's news id travels as the "news_id" extra.
        assertEquals(((NewsState) rows.get(1)).newsItem.getId(), details.getStringExtra("news_id"));
    }

    @Test
    public void eachHomeUpdateLeavesNoThreadRunning() {
        HomeNewsFragment home = open(0);
        TestServer.idleUntil(() -> home.adapter.getItemCount() > 0);
        // A snapshot taken before the update, so that only threads started by it are counted.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        // Setting the LiveData by hand makes the fragment rebuild its rows from HOME.
        home.viewModel.homeNews.setValue(new Gson().fromJson(HOME, HomeResponse.class));
        // Waits until the rebuilt rows show top news "1" and no new thread with an executor's
        // default "pool-" name remains; a leftover thread makes the wait fail after ten seconds.
        TestServer.idleUntil(() -> "1".equals(((NewsState) home.adapter.items.get(0)).newsItem.getId())
                && Thread.getAllStackTraces().keySet().stream().noneMatch(thread -> !before.contains(thread) && thread.getName().startsWith("pool-")));
    }

    @Test
    public void aFailedRefreshWithNothingCachedStopsTheSpinner() throws Exception {
        // With every request failing and nothing cached, both lists have no data to show.
        serve(DOWN);
        open(1);
        for (int tab = 1; tab <= 2; tab++) {
            SwipeRefreshLayout layout = tab == 1 ? ((LatestNewsFragment) tab(1)).binding.swipeRefresh : ((MostReadFragment) tab(2)).binding.swipeRefresh;
            // The spinner is switched on first, so the wait ends only once the fragment's failure
            // handling switches it off.
            layout.setRefreshing(true);
            swipe(layout);
            TestServer.idleUntil(() -> !layout.isRefreshing());
        }
    }

    @Test
    public void latestNewsComeOnSwipeAndSurviveRecreation() throws Exception {
        // The cached feed gives the latest tab one item, id "8", before any request succeeds.
        AppPreferences.getInstance().putObject("home_news", new Gson().fromJson(HOME, HomeResponse.class));
        serve(DOWN);
        LatestNewsFragment latest = open(1);
        assertEquals("8", ((NewsItem) latest.adapter.items.get(0)).getId());
        // Points the app back at the live server, which answers the swipe with ten latest items.
        serve(TestServer.server.url());
        swipe(latest.binding.swipeRefresh);
        TestServer.idleUntil(() -> latest.adapter.getItemCount() == 10);
        String first = ((NewsItem) latest.adapter.items.get(0)).getId();
        // recreate destroys and rebuilds the activity and its fragments; the same count and the
        // same first id show the list is kept across it.
        controller.recreate();
        LatestNewsFragment again = tab(1);
        assertEquals(10, again.adapter.getItemCount());
        assertEquals(first, ((NewsItem) again.adapter.items.get(0)).getId());
    }

    @Test
    public void mostReadShowsTheCacheOfflineAndATapSaysNoInternet() {
        AppPreferences.getInstance().putObject("home_news", new Gson().fromJson(HOME, HomeResponse.class));
        // With no active network and a dead base URL, the two most-read items can only come from
        // the cached feed.
        TestServer.offline();
        serve(DOWN);
        MostReadFragment mostRead = open(2);
        assertEquals(2, mostRead.adapter.getItemCount());
        assertEquals("পঠিত", ((NewsItem) mostRead.adapter.items.get(0)).getTitle());
        tap(mostRead.binding.recyclerView, 0);
        // While offline, a tap shows this toast.
        assertEquals("No Internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void photosComeOnSwipeAndATapOpensTheGalleryThere() throws Exception {
        // Tab 6 is the photo list; its six photos come from the server on the swipe.
        NewsListFragment photos = open(6);
        swipe(photos.binding.swipeRefresh);
        TestServer.idleUntil(() -> photos.adapter.getItemCount() == 6);
        tap(photos.binding.recyclerView, 2);
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        // The tapped position travels as an int extra; the gallery built from the same intent
        // shows all six photos and opens at that page.
        assertEquals(2, intent.getIntExtra("position", -1));
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> gallery.binding.pager.getAdapter() != null);
        assertEquals(6, gallery.binding.pager.getAdapter().getCount());
        assertEquals(2, gallery.binding.pager.getCurrentItem());
    }

    @Test
    public void favouritesShowTheStoredNewsOnSwipe() throws Exception {
        FavNewsFragment favourites = open(5);
        // With no favourites stored, the empty-list message is visible.
        TestServer.idleUntil(() -> favourites.binding.textView.getVisibility() == View.VISIBLE);
        // Stores HOME's two most-read items as favourites; the swipe must reread them, so the list
        // appears and the message hides.
        AppPreferences.getInstance().putObject("favourite_news", new Gson().fromJson(HOME, HomeResponse.class).getMostRead());
        swipe(favourites.binding.swipeRefresh);
        TestServer.idleUntil(() -> favourites.binding.recyclerView.getAdapter() != null);
        assertEquals(2, favourites.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, favourites.binding.textView.getVisibility());
    }

    @Test
    public void homeRowsTakeTheirTypeFromTheLabelInAnyCase() {
        List rows = new ArrayList();
        // Mixed-case labels show that the type lookup ignores case: FULL_SCREEN gives 0 and
        // Horizontal gives 2, while the unknown "banner" gives -1.
        for (String label : new String[]{"FULL_SCREEN", "default_screen", "Horizontal", "news_title", "trending", "banner"}) {
            NewsState row = new NewsState();
            row.label = label;
            rows.add(row);
        }
        NewsAdapter home = new NewsAdapter(2, rows);
        int[] types = new int[rows.size()];
        for (int i = 0; i < types.length; i++) {
            types[i] = home.getItemViewType(i);
        }
        assertEquals("[0, 1, 2, 3, 4, -1]", Arrays.toString(types));
        // With 1 as the first constructor argument, the trending row gets type 0 instead of 4.
        assertEquals(0, new NewsAdapter(1, rows).getItemViewType(4));
    }

    @Test
    public void theNextPageIsAskedForWhenFewerThanFiveRowsRemain() {
        // state[0] is the item count and state[1] the last visible position; the overridden
        // manager reads them on each call, so the test can change them between scrolls.
        int[] state = {20, 15};
        List<Integer> pages = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(RuntimeEnvironment.getApplication()) {
            @Override public int getItemCount() { return state[0]; }
            @Override public int findLastVisibleItemPosition() { return state[1]; }
        };
        EndlessScrollListener listener = new EndlessScrollListener(manager) {
            @Override public void onLoadMore(int page) { pages.add(page); }
        };
        // Nothing is asked for while 15 is the last visible row of 20; at 16, page 1 is asked for
        // once, and the second scroll asks again only after the count has grown.
        listener.onScrolled(null, 0, 1);
        assertEquals(0, pages.size());
        state[1] = 16;
        listener.onScrolled(null, 0, 1);
        listener.onScrolled(null, 0, 1);
        assertEquals(Arrays.asList(1), pages);
        state[0] = 25;
        // Once the count has grown to 25, reaching row 21 asks for page 2.
        state[1] = 21;
        listener.onScrolled(null, 0, 1);
        assertEquals(Arrays.asList(1, 2), pages);
    }

    @Test
    public void gridSpacingLeavesTheOuterEdgesBare() {
        RecyclerView grid = new RecyclerView(RuntimeEnvironment.getApplication());
        // Three columns and four items, so item 3 begins a second row.
        grid.setLayoutManager(new GridLayoutManager(RuntimeEnvironment.getApplication(), 3));
        List items = new ArrayList(Arrays.asList(new NewsItem(), new NewsItem(), new NewsItem(), new NewsItem()));
        grid.setAdapter(new NewsAdapter(5, items));
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 2000);
        GridSpacingItemDecoration spacing = new GridSpacingItemDecoration(20, 3);
        List<String> offsets = new ArrayList<>();
        // Rect.toShortString gives "[left,top][right,bottom]"; only item 3, in the second row,
        // gets a top offset of 20.
        for (int i : new int[]{0, 1, 2, 1, 3}) {
            Rect rect = new Rect();
            spacing.getItemOffsets(rect, grid.getChildAt(i), grid, null);
            offsets.add(rect.toShortString());
        }
        // (1000 - 2 * 20) / 3 = 320 wide cells: 13 px of each third is left over at the inner side;
        // the middle cell asked for again after the right edge keeps its offsets
        assertEquals(Arrays.asList("[0,0][13,0]", "[7,0][7,0]", "[13,0][0,0]", "[7,0][7,0]", "[0,20][13,0]"), offsets);
    }

    @Test
    public void aScrollableHostWithNoPagerAboveLetsTouchesThrough() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A host whose parents include no pager must not intercept a down event, so its children
        // still receive touches.
        NestedScrollableHost host = new NestedScrollableHost(activity, null);
        activity.setContentView(host);
        assertFalse(host.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
    }

    @Test
    public void homeNewsTaskBuildsTheFeedRows() throws Exception {
        AppPreferences.getInstance().putObject("trending", new Gson().fromJson(TRENDING, Trending.class));
        HomeViewModel viewModel = new HomeViewModel(RuntimeEnvironment.getApplication());
        // The view model reads the cached trending settings asynchronously; the task is run only
        // after they have arrived, so the feed can include the trending row.
        TestServer.idleUntil(() -> viewModel.trending != null);
        // run() executes on the test thread with an empty starting list; its result reaches
        // mainNews through the looper, hence the wait that follows.
        new HomeNewsTask(viewModel, new ArrayList(), new Gson().fromJson(HOME, HomeResponse.class), 7).run();
        TestServer.idleUntil(() -> viewModel.mainNews.getValue() != null);
        List rows = (List) viewModel.mainNews.getValue();
        List<String> labels = new ArrayList<>();
        for (Object row : rows) {
            labels.add(((NewsState) row).label);
        }
        // Top news 1 fills the screen, 2 and 3 use the default layout, the highlight becomes a
        // horizontal row, trending follows, and the category ends the feed as a title row.
        assertEquals(Arrays.asList("full_screen", "default_screen", "default_screen", "horizontal", "trending", "news_title"), labels);
        assertEquals("1", ((NewsState) rows.get(0)).newsItem.getId());
        assertEquals("4", ((NewsItem) ((NewsState) rows.get(3)).newsList.get(0)).getId());
        NewsState category = (NewsState) rows.get(5);
        // A category row carries its name in subtitle, its id in sourceUrl and its news in
        // allCatNews.
        assertEquals(Arrays.asList("খেলা", "5", "6"), Arrays.asList(category.subtitle, category.sourceUrl, ((NewsItem) category.allCatNews.getNews().get(0)).getId()));
        // Serialising the rows throws NotSerializableException if any object they hold is not
        // Serializable.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(rows);
    }
}
