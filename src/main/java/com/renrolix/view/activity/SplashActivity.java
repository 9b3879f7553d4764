/*
 * Binds activity_splash and, 1500 ms later, runs DispatchRunnable mode 12 on the main thread
 * through a Handler on the main looper; the activity itself does nothing more, since the runnable
 * handles leaving.
 */
package com.renrolix.view.activity;

// The launcher screen (layout activity_splash); DispatchRunnable 12 opens the home screen.

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.binding.ImageBaseBinding;
import app.task.DispatchRunnable;

import com.renrolix.R;

import logging.AppLog;

public class SplashActivity extends AppCompatActivity {
    public ImageBaseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.logger.info("onCreate");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // Opens the home screen and finishes this one after a short delay.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(12, this), 1500);
    }
}
