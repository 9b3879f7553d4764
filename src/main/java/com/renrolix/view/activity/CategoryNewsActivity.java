/*
 * Lists one category's news page by page. The first page is requested on create, and each page
 * that arrives through CategoryNewsViewModel.categoryNews is appended to a mode-1 NewsAdapter and
 * kept as response. The endless scroll listener uses that response's hasMorePages to decide
 * whether to ask for the next page. The progress bar is shown for each follow-up request and
 * hidden when any page arrives.
 */
package com.renrolix.view.activity;

// A category's news (extras category_id and category_title, layout activity_news_category).

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.RecyclerToolbarBaseBinding;
import app.news.EndlessScrollListener;
import app.news.NewsAdapter;
import app.news3.CategoryNewsViewModel;

import com.renrolix.R;
import com.renrolix.model.CategoryNewsResponse;

import java.util.ArrayList;

import logging.AppLog;

public class CategoryNewsActivity extends AppCompatActivity {
    public RecyclerToolbarBaseBinding binding;
    public CategoryNewsViewModel viewModel;
    public NewsAdapter adapter;
    /**
     * The last page received; its hasMorePages flag decides whether scrolling asks for another.
     */
    public CategoryNewsResponse response;
    public String categoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.logger.info("onCreate");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_category);
        binding.toolbar.setTitle(getIntent().getStringExtra("category_title"));
        setSupportActionBar(binding.toolbar);
        categoryId = getIntent().getStringExtra("category_id");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new NewsAdapter(1, new ArrayList());
        binding.recyclerView.setAdapter(adapter);
        // Each page is added after the ones before it; the next is asked for while the last says hasMorePages.
        binding.recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                if (response.isHasMorePages()) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    // Asks for the page after the one the listener reports, as a string: a page of
                    // 1 requests "2", following the "1" sent on create.
                    viewModel.loadCategoryNews(categoryId, String.valueOf(page + 1));
                }
            }
        });

        viewModel = new ViewModelProvider(this).get(CategoryNewsViewModel.class);
        viewModel.categoryNews.observe(this, categoryNews -> {
            AppLog.logger.info("%s Category News", categoryNews.getCatNews().size());
            response = categoryNews;
            binding.progressBar.setVisibility(View.GONE);
            // Appended rather than replaced, so the list grows page by page; notifyDataSetChanged
            // then redraws every row.
            adapter.items.addAll(categoryNews.getCatNews());
            adapter.notifyDataSetChanged();
        });
        // The first page, numbered "1" as a string; later pages come only from onLoadMore.
        viewModel.loadCategoryNews(categoryId, "1");
    }
}
