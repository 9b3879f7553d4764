/*
 * Concrete binding for a layout with one image view; it binds nothing to that view, and its only
 * state is the pending-rebind marker kept in dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

/**
 * Has no variables. invalidateAll sets the flag to 1 and executeBindings only clears it, so
 * hasPendingBindings is true only between the two.
 */
public final class ImageViewBinding extends ImageBaseBinding
{
    /**
     * One key paired with slot index 1; it is filled once in the static block and not read in this
     * class.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static
    {
        SparseIntArray views = new SparseIntArray();
        sViewsWithIds = views;
        views.put(2131231224, 1);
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
        // Asked for after the flag is set and the lock released.
        requestRebind();
    }

    public ImageViewBinding(Object root, View parent, ImageView image)
    {
        super(root, parent, image);
    }
}
