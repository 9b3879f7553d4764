/*
 * Concrete binding for the recycler list layout whose recycler view, progress bar and toolbar come
 * from the base constructor; it writes nothing to them and keeps dirtyFlags only as a
 * pending-rebind marker.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Has no variables. invalidateAll sets the flag to 1 and executeBindings only clears it, so
 * hasPendingBindings reports pending work only between an invalidateAll and the next
 * executeBindings.
 */
public final class RecyclerListBinding extends RecyclerToolbarBaseBinding
{
    /**
     * Keys paired with slot indexes 1 to 3, written once in the static block; no method of this
     * class reads them.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static
    {
        SparseIntArray views = new SparseIntArray();
        sViewsWithIds = views;
        views.put(2131231285, 1);
        views.put(2131230835, 2);
        views.put(2131231166, 3);
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            this.dirtyFlags = 1L;
        }
        // Called once the lock is released, so the rebind request is made without holding this
        // monitor.
        requestRebind();
    }

    public RecyclerListBinding(Object root, View parent, RecyclerView recyclerView, ProgressBar progressBar, Toolbar toolbar)
    {
        super(root, parent, recyclerView, progressBar, toolbar);
    }
}
