/*
 * Binds activity_galley and makes imageOne run ClickDispatcher mode 4 on click. Each photo list
 * delivered by SecondaryCacheViewModel.cachedList is shown in the pager through a new ListWrapper,
 * turned to the position extra.
 */
package com.renrolix.view.activity;

// The photo gallery (extra position, layout activity_galley); ClickDispatcher 4 closes it.

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.binding.ImageSliderBaseBinding;
import app.news.ListWrapper;
import app.news3.SecondaryCacheViewModel;
import app.ui.widget.ClickDispatcher;

import com.renrolix.R;

import java.util.List;

import logging.AppLog;

public class GalleryActivity extends AppCompatActivity {
    public ImageSliderBaseBinding binding;
    public SecondaryCacheViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.logger.info("onCreate");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_galley);
        binding.imageOne.setOnClickListener(new ClickDispatcher(4, this));
        // Defaults to 0, the first photo, when the extra is absent.
        int position = getIntent().getIntExtra("position", 0);
        // The cached home response's photo gallery (DispatchRunnable 16), opened at the tapped photo.
        viewModel = new ViewModelProvider(this).get(SecondaryCacheViewModel.class);
        viewModel.cachedList.observe(this, photos -> {
            binding.pager.setAdapter(new ListWrapper((List) photos));
            // Set after the adapter so the page exists; false jumps there without the scroll
            // animation, and each newly delivered list resets to this same position.
            binding.pager.setCurrentItem(position, false);
        });
    }
}
