/*
 * Abstract binding base holding a progress bar, a toolbar and a web view in final fields;
 * WebToolbarBinding extends it and adds only the pending-rebind flag handling.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class WebToolbarBaseBinding extends ViewDataBinding
{
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    public final WebView webView;

    public WebToolbarBaseBinding(Object root, View parent, ProgressBar progressBar, Toolbar toolbar, WebView webView)
    {
        super(root, parent, 0);
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
