/*
 * Observes three data streams of a HomeFragment and picks its handling by the type fixed at
 * construction. Own-news responses fill the fragment's adapter: they are appended when the
 * fragment's loaded flag is set and replace the rows otherwise. Each response is also kept in the
 * fragment's response field, where the scroll listener checks it for more pages. A category update
 * reloads own news, and a category list from the sheet replaces the grid adapter's items.
 */
package app.news2;

import android.view.View;
import androidx.lifecycle.Observer;

import app.news.NewsAdapter;
import com.renrolix.model.OwnNewsResponse;
import logging.AppLog;

import java.util.List;

public final class OwnNewsObserver implements Observer {
    // 0 observes the own news response, 1 the category list, other values the category list from the sheet
    public final int type;
    public final HomeFragment fragment;

    public OwnNewsObserver(HomeFragment ownNewsFragment, int i) {
        this.type = i;
        this.fragment = ownNewsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        HomeFragment ownNewsFragment = this.fragment;
        switch (this.type) {
            case 0: {
                OwnNewsResponse ownNewsResponse = (OwnNewsResponse) obj;
                // A non-null response shows the list and the text view together and hides the
                // spinner.
                if (ownNewsResponse != null) {
                    // A null getMyNews list throws here, before any view is updated.
                    AppLog.logger.info("%s Own News Updated", ownNewsResponse.getMyNews().size());
                    ownNewsFragment.binding.progressBar.setVisibility(View.GONE);
                    ownNewsFragment.binding.textView.setVisibility(View.VISIBLE);
                    ownNewsFragment.binding.recyclerView.setVisibility(View.VISIBLE);
                    // Stored so that OwnNewsScrollListener can ask it whether more pages exist.
                    ownNewsFragment.response = ownNewsResponse;
                    // The scroll listener sets loaded before it requests the next page, so that
                    // page is appended: for example, 10 rows shown plus a page of 10 gives 20.
                    // Only a null response below resets the flag.
                    if (ownNewsFragment.loaded) {
                        AppLog.logger.info("Pagination", new Object[0]);
                        NewsAdapter newsAdapter = ownNewsFragment.adapter;
                        List myNews = ownNewsResponse.getMyNews();
                        newsAdapter.items.addAll(myNews);
                        newsAdapter.notifyDataSetChanged();
                    } else {
                        AppLog.logger.info("Not Pagination", new Object[0]);
                        // Otherwise the rows are replaced by this page alone.
                        ownNewsFragment.adapter.updateData(ownNewsResponse.getMyNews());
                    }
                    // The adapter is attached on the first response only.
                    if (ownNewsFragment.binding.recyclerView.getAdapter() == null) {
                        ownNewsFragment.binding.recyclerView.setAdapter(ownNewsFragment.adapter);
                    }
                    return;
                }
                AppLog.logger.info("Own News Null", new Object[0]);
                // A null response resets paging, so the next response replaces the rows. Meanwhile
                // the spinner is shown and the list and text view are hidden.
                ownNewsFragment.loaded = false;
                ownNewsFragment.binding.recyclerView.setVisibility(View.GONE);
                ownNewsFragment.binding.progressBar.setVisibility(View.VISIBLE);
                ownNewsFragment.binding.textView.setVisibility(View.GONE);
                return;
            }
            case 1: {
                AppLog.logger.debug("Category Updated", new Object[0]);
                // The delivered value is ignored. The call passes an empty string where the scroll
                // listener passes a page number.
                ownNewsFragment.viewModel.loadMyNews("");
                return;
            }
            default: {
                List list = (List) obj;
                AppLog.logger.debug("Category Updated From Sheet", new Object[0]);
                NewsAdapter categoryAdapter = ownNewsFragment.gridAdapter;
                // The grid adapter takes the delivered list object itself as its items, not a
                // copy.
                categoryAdapter.items = list;
                categoryAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
