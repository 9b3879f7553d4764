/*
 * Serves MostReadFragment as both swipe-to-refresh listener and observer of the home feed. A swipe
 * calls loadHomeFeed(true). Each delivered HomeResponse either hides the list, when it is null, or
 * passes its most-read news to the fragment. The fragment creates one instance for each of these
 * roles.
 */
package app.news2;

import android.view.View;
import androidx.lifecycle.Observer;

import com.renrolix.model.HomeResponse;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import logging.AppLog;

public final class MostReadObserver implements OnRefreshListener, Observer {
    public final MostReadFragment fragment;

    public MostReadObserver(MostReadFragment mostReadFragment) {
        this.fragment = mostReadFragment;
    }

    @Override // SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // This passes true, whereas the fragment's first load passes false.
        this.fragment.viewModel.loadHomeFeed(true);
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        HomeResponse homeResponse = (HomeResponse) obj;
        MostReadFragment mostReadFragment = this.fragment;
        // On null the list and both spinners are hidden.
        if (homeResponse == null) {
            mostReadFragment.binding.recyclerView.setVisibility(View.GONE);
            mostReadFragment.binding.progressBar.setVisibility(View.GONE);
            mostReadFragment.binding.swipeRefresh.setRefreshing(false);
        } else {
            AppLog.logger.info("MostRead News Updated", new Object[0]);
            // The list is made visible again because an earlier null response may have hidden it.
            // If getMostRead is empty, showNews returns early and the spinners keep running.
            mostReadFragment.binding.recyclerView.setVisibility(View.VISIBLE);
            // Stored before display so that onSaveInstanceState saves this list on recreation.
            mostReadFragment.newsList = homeResponse.getMostRead();
            mostReadFragment.showNews(mostReadFragment.newsList);
        }
    }
}
