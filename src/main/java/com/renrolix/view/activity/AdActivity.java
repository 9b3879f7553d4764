/*
 * Binds activity_ad, makes its toolbar the action bar, enables JavaScript in the web view and
 * loads the intent's ad_url extra, with the progress bar hidden once a page finishes.
 */
package com.renrolix.view.activity;

// The ad page (a push message's extra ad_url, layout activity_ad).

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.binding.WebToolbarBaseBinding;

import com.renrolix.R;

import logging.AppLog;

public class AdActivity extends AppCompatActivity {
    public WebToolbarBaseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.logger.info("onCreate");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ad);
        setSupportActionBar(binding.toolbar);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Installed before loadUrl so the first page's finish already hides the bar; later page
        // finishes hide it again, and nothing here shows it again.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        binding.webView.loadUrl(getIntent().getStringExtra("ad_url"));
    }
}
