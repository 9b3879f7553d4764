/*
 * Holds the views of a pull-to-refresh list with a message: a SwipeRefreshLayout, a TextView, a
 * progress bar and a RecyclerView.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeTextListBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView textView;

    /**
     * The base class tracks zero observable fields. Callers must pass the views in the order swipe
     * layout, text, progress bar, recycler.
     */
    public SwipeTextListBinding(Object obj, View view, SwipeRefreshLayout swipeRefreshLayout, TextView textView, ProgressBar progressBar, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.swipeRefresh = swipeRefreshLayout;
        this.textView = textView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
