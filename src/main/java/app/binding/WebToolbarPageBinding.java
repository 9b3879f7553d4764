/*
 * Concrete binding over the progress bar, toolbar and web view held by ToolbarWebPageBaseBinding;
 * it writes nothing to them, and its one long field only marks whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

/**
 * Has no variables. invalidateAll sets the flag to 1 and executeBindings only clears it, so
 * hasPendingBindings is true only between the two.
 */
public final class WebToolbarPageBinding extends ToolbarWebPageBaseBinding
{
    /**
     * Same keys and slot indexes 1 to 3 as WebToolbarBinding's table; it is written once and not
     * read in this class.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static
    {
        SparseIntArray views = new SparseIntArray();
        sViewsWithIds = views;
        views.put(2131231285, 1);
        views.put(2131231325, 2);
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
            // Any nonzero value makes hasPendingBindings true until the next executeBindings
            // clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public WebToolbarPageBinding(Object root, View parent, ProgressBar progressBar, Toolbar toolbar, WebView webView)
    {
        super(root, parent, progressBar, toolbar, webView);
    }
}
