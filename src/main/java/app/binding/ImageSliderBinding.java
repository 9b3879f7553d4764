/*
 * Concrete binding for the image slider layout whose four views come through the base constructor;
 * nothing in it writes to them, so its only state is a long used as a pending-rebind marker.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

/**
 * Has no variables. invalidateAll sets the flag to 1 and executeBindings only clears it, so
 * hasPendingBindings reports pending work only between an invalidateAll and the next
 * executeBindings.
 */
public final class ImageSliderBinding extends ImageSliderBaseBinding
{
    /**
     * Keys paired with slot indexes 1 to 4; they are written once in the static block and not read
     * in this class.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static
    {
        SparseIntArray views = new SparseIntArray();
        sViewsWithIds = views;
        views.put(2131231140, 1);
        views.put(2131230811, 2);
        views.put(2131230939, 3);
        views.put(2131230867, 4);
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
        // Requested only after the lock is released, so the rebind request is made without holding
        // this monitor.
        requestRebind();
    }

    public ImageSliderBinding(Object root, View parent, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ViewPager pager)
    {
        super(root, parent, imageOne, imageTwo, imageThree, pager);
    }
}
