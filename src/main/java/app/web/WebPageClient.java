/*
 * A WebViewClient that keeps a mode and a target and, after the base onPageFinished runs, hides
 * the progress bar of the target's binding.
 */
package app.web;

// The app's WebViewClient for NewsAdapter's trending row (mode 2).

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.news.TrendingHolder;

public final class WebPageClient extends WebViewClient {
    public final int mode;
    /**
     * Must be a TrendingHolder, since any other object makes onPageFinished throw
     * ClassCastException.
     */
    public final Object target;

    public WebPageClient(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * The trending row's progress bar goes once its page has loaded.
     */
    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        ((TrendingHolder) target).binding.progressBar.setVisibility(View.GONE);
    }
}
