package com.renrolix.view.activity;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.ToolbarWebPageBaseBinding;

public class DetailsActivity extends AppCompatActivity {
    public ToolbarWebPageBaseBinding binding;
}
