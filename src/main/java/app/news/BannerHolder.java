package app.news;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import app.binding.NewsDetailBaseBinding;

import app.ui.widget.ClickDispatcher;

import s0.a0_2;

/**
 * Mode 0 holder bound with a NewsItem. The whole row is clickable through ClickDispatcher with
 * code 5.
 */
public final class BannerHolder
  extends a0_2
{
    public final NewsAdapter adapter;
    
    public final NewsDetailBaseBinding binding;
    
    public BannerHolder(NewsAdapter adapter, NewsDetailBaseBinding binding) {
		super(binding.c);
		this.adapter = adapter;
		this.binding = binding;
		DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
		int heightPixels = displayMetrics.heightPixels;
		
		// The banner is 44% of the display height. A 2000 px display gives 880 px, and the int
		// cast drops any fraction.
		int height = (int)(heightPixels * 0.44);
		binding.bannerView.getLayoutParams().height = height;
		ClickDispatcher dispatcher = new ClickDispatcher(5, this);
		binding.c.setOnClickListener(dispatcher);
	}
}
