/*
 * Reacts to the WebView finishing a page by handing a task to the activity it holds.
 */
package app.details;

// The details page's WebViewClient (DetailsActivity); DispatchRunnable 11 hides its progress bar.

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.task.DispatchRunnable;

import com.renrolix.view.activity.DetailsActivity;

public final class DetailsCallback extends WebViewClient {
    public final DetailsActivity activity;

    public DetailsCallback(DetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * The details page's progress bar goes once the news has loaded.
     */
    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise.
        activity.runOnUiThread(new DispatchRunnable(11, this));
    }
}
