/*
 * Holds the views of a pull-to-refresh list: a ConstraintLayout, a RecyclerView, a
 * SwipeRefreshLayout and a progress bar.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public SwipeListBinding(Object obj, View view, ConstraintLayout constraintLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, ProgressBar progressBar) {
        // The constructor order (constraint layout, recycler, swipe layout, progress bar) differs
        // from the field order, so callers must pass the views in that exact sequence.
        super(obj, view, 0);
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
        this.progressBar = progressBar;
    }
}
