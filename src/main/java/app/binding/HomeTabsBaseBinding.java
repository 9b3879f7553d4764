/*
 * Abstract base for the tab screen binding that holds an included ContentHomeBinding, a tab layout
 * and a toolbar in final fields; HomeTabsBinding forwards its invalidate, pending and execute
 * calls to the included binding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class HomeTabsBaseBinding extends ViewDataBinding
{
    public final ContentHomeBinding contentHome;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;

    public HomeTabsBaseBinding(Object root, View parent, ContentHomeBinding contentHome, TabLayout tabLayout, Toolbar toolbar)
    {
        super(root, parent, 1);
        this.contentHome = contentHome;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}
