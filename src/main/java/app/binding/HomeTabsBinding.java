/*
 * Binding for the tab screen that has no variables and wraps one included ContentHomeBinding. Each
 * of its three lifecycle methods does its own flag work under its lock and then the same work on
 * the included binding, so the pair is invalidated, checked and executed together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class HomeTabsBinding extends HomeTabsBaseBinding
{
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static
    {
        // Six slots: the layout included under slot 0 goes to index 1, and the four keys below
        // fill indexes 2 to 5.
        IncludedLayouts includes = new IncludedLayouts(6);
        sIncludes = includes;
        ((String[][]) includes.layouts)[0] = new String[]{"content_home"};
        ((int[][]) includes.indexes)[0] = new int[]{1};
        ((int[][]) includes.layoutIds)[0] = new int[]{2131427367};
        SparseIntArray views = new SparseIntArray();
        sViewsWithIds = views;
        views.put(2131230982, 2);
        views.put(2131231285, 3);
        views.put(2131231012, 4);
        views.put(2131231248, 5);
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0L;
        }
        // Runs the included binding's pending bindings after this one's flag is cleared.
        executeBindingsOn(this.contentHome);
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
        }
        // Checked outside the synchronized block, so this lock is not held while the child takes
        // its own.
        if (this.contentHome.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Marks itself with bit 1, then the included binding, and only then calls
            // requestRebind().
            this.dirtyFlags = 2L;
        }
        this.contentHome.invalidateAll();
        requestRebind();
    }

    public HomeTabsBinding(Object root, View parent, ContentHomeBinding contentHome, TabLayout tabLayout, Toolbar toolbar)
    {
        super(root, parent, contentHome, tabLayout, toolbar);
    }
}
