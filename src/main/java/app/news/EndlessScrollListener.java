/*
 * Drives paging for a RecyclerView. On each scroll it compares the last visible position with the
 * item count and asks the subclass for the next page when fewer than five rows remain. loading,
 * previousTotal and currentPage carry state between calls: a request sets loading, and only a
 * later rise in item count clears it, so only one page is requested at a time.
 */
package app.news;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

public abstract class EndlessScrollListener
extends RecyclerView.OnScrollListener {
    /**
     * Number of the last page requested; the first onLoadMore call receives 1.
     */
    public int currentPage = 0;
    /**
     * Item count recorded when the last load finished; a count below it means the list was reset.
     */
    public int previousTotal = 0;
    /**
     * Starts true so that the first non-empty count is taken as the finished initial load rather
     * than as a reason to request a page.
     */
    public boolean loading = true;
    public final LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        int totalItemCount = linearLayoutManager.getItemCount();
        int lastVisiblePosition;
        if ((Object) linearLayoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) (Object) linearLayoutManager;
            int spanCount = staggeredGridLayoutManager.getSpanCount();
            // last visible position of every span
            int[] lastPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
            lastVisiblePosition = 0;
            for (int i = 0; i < spanCount; i++) {
                if (i == 0) {
                    lastVisiblePosition = lastPositions[i];
                } else {
                    int position = lastPositions[i];
                    if (position > lastVisiblePosition) {
                        lastVisiblePosition = position;
                    }
                }
            }
        } else {
            lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
        }
        // A shrinking list, for example after a refresh, restarts page numbering. An empty list
        // also sets loading, so paging waits for the first rows again.
        if (totalItemCount < this.previousTotal) {
            this.currentPage = 0;
            this.previousTotal = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // A load counts as finished only when the item count grows past previousTotal. If a page
        // adds nothing, loading stays true and no further pages are asked for.
        if (this.loading && totalItemCount > this.previousTotal) {
            this.loading = false;
            this.previousTotal = totalItemCount;
        }
        // With 20 items, a last visible position of 16 gives 21 > 20, so the next page is
        // requested; a last visible position of 14 gives 19 and nothing happens.
        if (!this.loading && lastVisiblePosition + 5 > totalItemCount) {
            // The pre-increment makes pages count from 1. loading is set after the call returns.
            this.onLoadMore(++this.currentPage);
            this.loading = true;
        }
    }

    /**
     * The subclass fetches the given page and appends it; the rise in item count is what allows
     * paging again.
     */
    public abstract void onLoadMore(int page);
}
