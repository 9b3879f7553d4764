/*
 * Appends to the caller's list rather than to a copy, so any rows already in it stay ahead of the
 * new ones, and that same list object is what mainNews receives.
 */
package tasks;

import app.news3.HomeViewModel;

import com.renrolix.model.AllCatNewsItem;
import com.renrolix.model.HomeResponse;
import com.renrolix.model.NewsItem;
import com.renrolix.model.NewsState;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the NewsState rows NewsAdapter mode 2 shows, on the thread it runs on, and posts them to
 * HomeViewModel.mainNews. The first top news leads the feed full screen, the next ones up to
 * topCount come one per row, the highlights make one horizontal strip, the trending page follows
 * when it is stored and shown, then one row per category of all_cat_news.
 */
public final class HomeNewsTask implements Runnable {
    public final HomeViewModel viewModel;
    public final List rows;
    public final HomeResponse response;
    public final int topCount;

    public HomeNewsTask(HomeViewModel viewModel, List rows, HomeResponse response, int topCount) {
        this.viewModel = viewModel;
        this.rows = rows;
        this.response = response;
        this.topCount = topCount;
    }

    @Override
    public void run() {
        List<NewsItem> topNews = response.getTopNews();
        // Stops at whichever runs out first: five top news with topCount 3 give one full_screen
        // row and two default_screen rows, and topCount 0 gives none.
        for (int i = 0; i < topNews.size() && i < topCount; i++) {
            NewsState state = new NewsState();
            state.label = i == 0 ? "full_screen" : "default_screen";
            state.newsItem = topNews.get(i);
            rows.add(state);
        }
        if (!response.getHighlight().isEmpty()) {
            NewsState strip = new NewsState();
            strip.label = "horizontal";
            // A copy, so the strip's list no longer tracks the response's highlight list.
            strip.newsList = new ArrayList(response.getHighlight());
            rows.add(strip);
        }
        // Read from the view model when the task runs, not when it was built; a null or hidden
        // trending page adds no row.
        if (viewModel.trending != null && viewModel.trending.isShow()) {
            NewsState trending = new NewsState();
            trending.label = "trending";
            trending.trending = viewModel.trending;
            rows.add(trending);
        }
        for (Object entry : response.getAllCatNews()) {
            AllCatNewsItem category = (AllCatNewsItem) entry;
            NewsState state = new NewsState();
            state.label = "news_title";
            state.subtitle = category.getCategoryName();
            // The category id is carried in sourceUrl.
            state.sourceUrl = category.getCategoryId();
            state.allCatNews = category;
            rows.add(state);
        }
        // postValue works from any thread and hands the list to observers on the main thread.
        viewModel.mainNews.postValue(rows);
    }
}
