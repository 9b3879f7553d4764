/*
 * Loads further pages of a HomeFragment's own news whenever EndlessScrollListener, driven by the
 * given layout manager, calls onLoadMore. It asks the last stored response whether more pages
 * exist. If so, it sets the fragment's loaded flag so the observer appends, and requests page i +
 * 1.
 */
package app.news2;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.news.EndlessScrollListener;

public final class OwnNewsScrollListener extends EndlessScrollListener {
    public final HomeFragment fragment;

    public OwnNewsScrollListener(HomeFragment ownNewsFragment, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.fragment = ownNewsFragment;
    }

    @Override // app.news.EndlessScrollListener
    public final void onLoadMore(int i) {
        HomeFragment ownNewsFragment = this.fragment;
        // The observer must already have stored a response. For example, i = 1 requests "2".
        if (ownNewsFragment.response.isHasMorePages()) {
            ownNewsFragment.loaded = true;
            ownNewsFragment.viewModel.loadMyNews(String.valueOf(i + 1));
        }
    }
}
