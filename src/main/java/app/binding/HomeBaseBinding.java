/*
 * Abstract base for the home screen binding. It holds the drawer, the navigation view, two
 * recycler views and four included child bindings in final fields, and HomeActivityBinding walks
 * those four children when it invalidates, checks and executes bindings.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

public abstract class HomeBaseBinding extends ViewDataBinding
{
    public final ImageFrameBinding appBarHome;
    public final ImageLayoutBinding contentList;
    public final DrawerLayout drawerLayout;
    public final HomeTabsBaseBinding homeTabs;
    public final NavigationView navigationView;
    public final ImageCardBinding navHeader;
    public final RecyclerView recyclerView;
    public final RecyclerView secondRecyclerView;

    public HomeBaseBinding(Object root, View parent, DrawerLayout drawerLayout, ImageFrameBinding appBarHome, HomeTabsBaseBinding homeTabs, NavigationView navigationView, ImageCardBinding navHeader, RecyclerView recyclerView, ImageLayoutBinding contentList, RecyclerView secondRecyclerView)
    {
        // The third argument is ViewDataBinding's local field count, here 4.
        super(root, parent, 4);
        this.drawerLayout = drawerLayout;
        this.appBarHome = appBarHome;
        this.homeTabs = homeTabs;
        this.navigationView = navigationView;
        this.navHeader = navHeader;
        this.recyclerView = recyclerView;
        this.contentList = contentList;
        this.secondRecyclerView = secondRecyclerView;
    }
}
