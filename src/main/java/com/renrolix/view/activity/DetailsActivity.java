/*
 * Shows one news item. The web view gets DetailsCallback as its client, NewsDetailsViewModel's
 * details are rendered as HTML in it, and the favourite toggle's outcome on its loading live data
 * becomes a toast. The request for the intent's news_id is sent after both observers are in place.
 * The toolbar's single favourite action runs DispatchRunnable 14 on a fresh background thread.
 */
package com.renrolix.view.activity;

// The news details screen (extra news_id, layout activity_details), with DispatchRunnable 11 and 14.

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.binding.ToolbarWebPageBaseBinding;
import app.details.DetailsCallback;
import app.news3.NewsDetailsViewModel;
import app.task.DispatchRunnable;

import com.renrolix.R;
import com.renrolix.model.NewsItem;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import logging.AppLog;

public class DetailsActivity extends AppCompatActivity {
    /**
     * Item id given to the menu item when it is added and matched when it is selected.
     */
    public static final int FAVOURITE = 1;

    public ToolbarWebPageBaseBinding binding;
    public NewsDetailsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.logger.info("onCreate");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_details);
        setSupportActionBar(binding.toolbar);
        binding.webView.setWebViewClient(new DetailsCallback(this));

        viewModel = new ViewModelProvider(this).get(NewsDetailsViewModel.class);
        viewModel.details.observe(this, response -> {
            NewsItem news = response.getNews();
            // The title inside an h2 heading, then the details as given; both strings go into the
            // markup without escaping.
            String html = "<h2>" + news.getTitle() + "</h2>" + news.getDetails();
            binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        });
        // True after an add, false after a remove (DispatchRunnable 14).
        viewModel.loading.observe(this, favourite -> Toast.makeText(this,
                (Boolean) favourite ? R.string.favourite_added : R.string.favourite_removed, Toast.LENGTH_SHORT).show());
        viewModel.loadDetails(getIntent().getStringExtra("news_id"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, FAVOURITE, Menu.NONE, R.string.favourite).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == FAVOURITE) {
            // A new single-thread executor per tap; calling shutdown right after submit still lets
            // the queued task run, and then lets the thread end.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.submit(new DispatchRunnable(14, viewModel));
            executor.shutdown();
            return true;
        }
        // Any other item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
