package app.news;

import app.binding.NewsImageItemBinding;

import app.ui.widget.ClickDispatcher;

import s0.a0_2;

/**
 * Mode 5 holder bound with a NewsItem. The whole row is clickable through ClickDispatcher with
 * code 12.
 */
public final class NewsListItemHolder
  extends a0_2
{
    public final NewsAdapter adapter;
    public final NewsImageItemBinding binding;    

	public NewsListItemHolder(NewsAdapter adapter, NewsImageItemBinding binding) {
		super(binding.c);
		this.adapter = adapter;
		this.binding = binding;
		ClickDispatcher dispatcher = new ClickDispatcher(12, this);
		binding.c.setOnClickListener(dispatcher);
	}
}
