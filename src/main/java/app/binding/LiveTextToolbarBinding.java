/*
 * Concrete binding for the live text and toolbar layout; the two views come through the base
 * constructor, no data is bound to them, and dirtyFlags serves only as a pending-rebind marker.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.renrolix.library.LiveTextView;

/**
 * Has no variables. invalidateAll sets the flag to 1 and executeBindings only clears it, so
 * hasPendingBindings is true only between the two.
 */
public final class LiveTextToolbarBinding extends LiveTextToolbarBaseBinding
{
    /**
     * Keys paired with slot indexes 1 to 4, filled once in the static block; nothing in this class
     * reads them.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static
    {
        SparseIntArray views = new SparseIntArray();
        sViewsWithIds = views;
        views.put(2131231285, 1);
        views.put(2131231190, 2);
        views.put(2131231262, 3);
        views.put(2131231166, 4);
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
        // Requested after the lock is released, so the rebind request is made without this monitor
        // held.
        requestRebind();
    }

    public LiveTextToolbarBinding(Object root, View parent, LiveTextView liveText, Toolbar toolbar)
    {
        super(root, parent, liveText, toolbar);
    }
}
