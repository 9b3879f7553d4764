/*
 * Holds the home layout's ViewPager2 for callers to use directly. With no variables to bind,
 * executeBindings only clears dirtyFlags. invalidateAll sets bit 1 and requests a rebind, so
 * hasPendingBindings reports true only until that empty bind runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Exposes the home screen's pager, and declares no bindable variables.
 */
public final class ContentHomeBinding extends ViewDataBinding {
    /**
     * No view id is listed: the pager is found by its binding tag.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final ViewPager2 viewPager;

    public ContentHomeBinding(Object obj, View view, ViewPager2 viewPager2) {
        super(obj, view, 0);
        this.viewPager = viewPager2;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works here, because executeBindings clears the flags without
            // reading which bit is set.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
