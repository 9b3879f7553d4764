package app.news;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import app.binding.NewsItemBinding;

import app.ui.widget.ClickDispatcher;

import s0.a0_2;

/**
 * Mode 1 holder bound with a NewsItem. The whole row is clickable through ClickDispatcher with
 * code 6.
 */
public final class SmallNewsHolder
  extends a0_2
{
    public final NewsAdapter adapter;
    
    public final NewsItemBinding binding;
    
    public SmallNewsHolder(NewsAdapter adapter, NewsItemBinding binding) {	
		super(binding.c);
		this.adapter = adapter;
		this.binding = binding;
		DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
		int widthPixels = displayMetrics.widthPixels;
		int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
		ClickDispatcher dispatcher = new ClickDispatcher(6, this);
		ClickDispatcher clickDispatcher = dispatcher;
		binding.c.setOnClickListener(clickDispatcher);
	}

}
