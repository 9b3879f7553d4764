/*
 * Drives the favourites screen: it reacts to new lists from the view model and to the
 * pull-to-refresh gesture, working through the fragment it was built with. A refresh stops the
 * spinner at once and hands the fragment's CacheLoaderViewModel to a DispatchRunnable on a
 * background thread. Lists delivered to onChanged switch the screen between the list and the
 * empty-state text. The fragment's binding and viewModel must already be set when either callback
 * runs, because both are read without a check.
 */
package app.news2;

import android.view.View;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.news.NewsAdapter;
import app.news3.CacheLoaderViewModel;
import app.task.DispatchRunnable;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import logging.AppLog;

public final class FavNewsController implements Observer, OnRefreshListener {
    public final FavNewsFragment fragment;

    public FavNewsController(FavNewsFragment favNewsFragment) {
        this.fragment = favNewsFragment;
    }

    @Override // SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        FavNewsFragment favNewsFragment = this.fragment;
        // The spinner stops right away instead of when data arrives, so the swipe shows no wait
        // state.
        favNewsFragment.binding.swipeRefresh.setRefreshing(false);
        CacheLoaderViewModel cacheLoaderViewModel = favNewsFragment.viewModel;
        // Each swipe gets its own single-thread executor; shutdown lets the submitted task finish
        // and then ends the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new DispatchRunnable(15, cacheLoaderViewModel));
        executor.shutdown();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        List list = (List) obj;
        FavNewsFragment favNewsFragment = this.fragment;
        // Null and empty are treated alike: the list and progress bar are hidden and the text view
        // is shown instead.
        if (list == null || list.size() <= 0) {
            favNewsFragment.binding.recyclerView.setVisibility(View.GONE);
            favNewsFragment.binding.progressBar.setVisibility(View.GONE);
            favNewsFragment.binding.textView.setVisibility(View.VISIBLE);
            return;
        }
        favNewsFragment.binding.recyclerView.setVisibility(View.VISIBLE);
        favNewsFragment.binding.textView.setVisibility(View.GONE);
        favNewsFragment.binding.progressBar.setVisibility(View.GONE);
        RecyclerView recyclerView = favNewsFragment.binding.recyclerView;
        // A new adapter is built on every update and replaces whatever adapter the RecyclerView
        // held.
        NewsAdapter newsAdapter = new NewsAdapter(1, list);
        recyclerView.setAdapter(newsAdapter);
        AppLog.logger.info("Fav News Updated", new Object[0]);
    }
}
