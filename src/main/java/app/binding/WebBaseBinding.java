/*
 * Abstract binding base holding a progress bar and a web view in final fields, set once by the
 * constructor with no observed local fields.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class WebBaseBinding extends ViewDataBinding
{
    public final ProgressBar progressBar;
    public final WebView webView;

    public WebBaseBinding(Object root, View parent, ProgressBar progressBar, WebView webView)
    {
        super(root, parent, 0);
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
