/*
 * Root binding for the home layout that owns no variables and delegates to four included child
 * bindings. invalidateAll marks this binding and each child, hasPendingBindings is true if this
 * one or any child is dirty, and executeBindings clears its own flag before running each child's
 * pending bindings. The static tables record which layouts are included under which parent slot
 * and at which binding index.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class HomeActivityBinding extends HomeBaseBinding
{
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static
    {
        // Nine binding slots in all: 0 and 1 are parents of includes, 2 to 5 are the included
        // layouts, and 6 to 8 come from the keys table below.
        IncludedLayouts includes = new IncludedLayouts(9);
        sIncludes = includes;
        // included layouts: names, binding indexes and layout ids per parent view
        String[][] layouts = (String[][]) includes.layouts;
        layouts[0] = new String[]{"app_bar_home"};
        int[][] indexes = (int[][]) includes.indexes;
        indexes[0] = new int[]{2};
        int[][] layoutIds = (int[][]) includes.layoutIds;
        layoutIds[0] = new int[]{2131427364};
        layouts[1] = new String[]{"nav_header_home", "head_section", "head_section2"};
        // Three layouts are included under slot 1, at binding indexes 3, 4 and 5, each paired with
        // the layout id in the same position.
        indexes[1] = new int[]{3, 4, 5};
        layoutIds[1] = new int[]{2131427450, 2131427391, 2131427392};
        SparseIntArray views = new SparseIntArray();
        sViewsWithIds = views;
        views.put(2131231075, 6);
        views.put(2131231117, 7);
        views.put(2131231163, 8);
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0L;
        }
        // Own flags are cleared first. The four included bindings follow in the same order that
        // hasPendingBindings and invalidateAll use.
        executeBindingsOn(this.homeTabs);
        executeBindingsOn(this.appBarHome);
        executeBindingsOn(this.navHeader);
        executeBindingsOn(this.contentList);
    }

    @Override
    public final boolean hasPendingBindings()
    {
        // The own lock is released before the children are asked, so this monitor is never held
        // while a child takes its own.
        synchronized (this)
        {
            if (this.dirtyFlags != 0L)
            {
                return true;
            }
        }
        // Children are checked in order, and the first one with pending work ends the search.
        if (this.homeTabs.hasPendingBindings())
        {
            return true;
        }
        if (this.appBarHome.hasPendingBindings())
        {
            return true;
        }
        if (this.navHeader.hasPendingBindings())
        {
            return true;
        }
        if (this.contentList.hasPendingBindings())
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
            // Own flag is set first. requestRebind() runs only after every included binding is also
            // marked.
            this.dirtyFlags = 16L;
        }
        this.homeTabs.invalidateAll();
        this.appBarHome.invalidateAll();
        this.navHeader.invalidateAll();
        this.contentList.invalidateAll();
        requestRebind();
    }

    public HomeActivityBinding(Object root, View parent, DrawerLayout drawerLayout, ImageFrameBinding appBarHome, HomeTabsBaseBinding homeTabs, NavigationView navigationView, ImageCardBinding navHeader, RecyclerView recyclerView, ImageLayoutBinding contentList, RecyclerView secondRecyclerView)
    {
        super(root, parent, drawerLayout, appBarHome, homeTabs, navigationView, navHeader, recyclerView, contentList, secondRecyclerView);
    }
}
