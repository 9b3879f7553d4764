/*
 * Serves LatestNewsFragment as both swipe-to-refresh listener and observer of the home response. A
 * swipe calls loadHome(true). Each delivered HomeResponse either hides the list, when it is null,
 * or passes its latest news to the fragment. The fragment creates one instance for each of these
 * roles.
 */
package app.news2;

import android.view.View;
import androidx.lifecycle.Observer;

import com.renrolix.model.HomeResponse;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import logging.AppLog;

public final class LatestNewsObserver implements OnRefreshListener, Observer {
    public final LatestNewsFragment fragment;

    public LatestNewsObserver(LatestNewsFragment latestNewsFragment) {
        this.fragment = latestNewsFragment;
    }

    @Override // SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // This passes true, whereas the fragment's first load passes false.
        this.fragment.viewModel.loadHome(true);
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        HomeResponse homeResponse = (HomeResponse) obj;
        LatestNewsFragment latestNewsFragment = this.fragment;
        // On null the list and both spinners are hidden.
        if (homeResponse == null) {
            latestNewsFragment.binding.recyclerView.setVisibility(View.GONE);
            latestNewsFragment.binding.progressBar.setVisibility(View.GONE);
            latestNewsFragment.binding.swipeRefresh.setRefreshing(false);
        } else {
            AppLog.logger.info("Latest News Updated", new Object[0]);
            // The list is made visible again because an earlier null response may have hidden it.
            // If getLatestNews is empty, showNews returns early and the spinners keep running.
            latestNewsFragment.binding.recyclerView.setVisibility(View.VISIBLE);
            // Stored before display so that onSaveInstanceState saves this list on recreation.
            latestNewsFragment.newsList = homeResponse.getLatestNews();
            latestNewsFragment.showNews(latestNewsFragment.newsList);
        }
    }
}
