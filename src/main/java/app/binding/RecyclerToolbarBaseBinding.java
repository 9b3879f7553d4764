/*
 * Abstract binding base holding a recycler view, a progress bar and a toolbar in final fields, set
 * once by the constructor with no observed local fields; RecyclerListBinding adds the flag
 * handling.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerToolbarBaseBinding extends ViewDataBinding
{
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;

    public RecyclerToolbarBaseBinding(Object root, View parent, RecyclerView recyclerView, ProgressBar progressBar, Toolbar toolbar)
    {
        super(root, parent, 0);
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }
}
