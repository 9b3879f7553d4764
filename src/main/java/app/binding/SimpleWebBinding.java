/*
 * Concrete binding for a layout with a web view and a progress bar taken from WebBaseBinding; it
 * binds no data, and dirtyFlags only records that a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Has no variables. invalidateAll sets the flag to 1 and executeBindings only clears it, so
 * hasPendingBindings is true only between the two.
 */
public final class SimpleWebBinding extends WebBaseBinding
{
    /**
     * Two keys paired with slot indexes 1 and 2; they are filled once in the static block and not
     * read here.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static
    {
        SparseIntArray views = new SparseIntArray();
        sViewsWithIds = views;
        views.put(2131231303, 1);
        views.put(2131231166, 2);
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
        // Requested after the flag is set and the lock released.
        requestRebind();
    }

    public SimpleWebBinding(Object root, View parent, ProgressBar progressBar, WebView webView)
    {
        super(root, parent, progressBar, webView);
    }
}
