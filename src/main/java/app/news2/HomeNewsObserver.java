/*
 * Serves HomeNewsFragment in several roles. onRefresh ignores the type and calls refresh(true) on
 * the fragment's view model. onChanged uses the type fixed at construction: type 1 passes a home
 * response, with the view model and a new list, to a HomeNewsTask on a background thread, and any
 * other type treats the value as a news list and hands it to the fragment. Because type is final,
 * each instance keeps one role for its whole life.
 */
package app.news2;

import androidx.lifecycle.Observer;

import tasks.HomeNewsTask;
import com.renrolix.model.HomeResponse;
import app.news3.HomeViewModel;
import logging.AppLog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HomeNewsObserver implements OnRefreshListener, Observer {
    // 1 observes the home response, any other value the news list
    public final int type;
    public final HomeNewsFragment fragment;

    public HomeNewsObserver(HomeNewsFragment homeNewsFragment, int i) {
        this.type = i;
        this.fragment = homeNewsFragment;
    }

    @Override // SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // This passes true, whereas the fragment's first load passes false.
        this.fragment.viewModel.refresh(true);
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 1: {
                HomeResponse homeResponse = (HomeResponse) obj;
                HomeNewsFragment homeNewsFragment = this.fragment;
                AppLog.logger.debug("Home News Updated", new Object[0]);
                HomeViewModel homeViewModel = homeNewsFragment.viewModel;
                ArrayList arrayList = new ArrayList();
                // A null response does nothing at all, so the spinners and the previous list stay
                // as they were.
                if (homeResponse != null) {
                    // The task gets a fresh empty list along with the response and runs on its own
                    // thread, which ends when the task has run.
                    ExecutorService executor = Executors.newSingleThreadScheduledExecutor();
                    executor.submit(new HomeNewsTask(homeViewModel, arrayList, homeResponse, 7));
                    executor.shutdown();
                    return;
                }
                return;
            }
            default: {
                // Types 0 and 2 both land here. The list is stored before it is shown, so
                // onSaveInstanceState still saves it even when showNews skips it for being empty.
                List list = (List) obj;
                HomeNewsFragment homeNewsFragment = this.fragment;
                AppLog.logger.info("Home NewsList Updated", new Object[0]);
                homeNewsFragment.newsList = list;
                homeNewsFragment.showNews(list);
                return;
            }
        }
    }
}
