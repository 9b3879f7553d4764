/*
 * Holds a news_row binding for mode-2 rows labelled default_screen or with no known label. Clicks
 * on the row root go to a ClickDispatcher built with 7 and this holder.
 */
package app.news;

import app.binding.NewsItemBinding;

import app.ui.widget.ClickDispatcher;

public final class NewsCardHolder
  extends BaseNewsHolder
{
	public final NewsAdapter adapter;
    public final NewsItemBinding binding;
    
    public NewsCardHolder(NewsAdapter adapter, NewsItemBinding binding) 
    {
		super(binding.getRoot());
		this.adapter = adapter;
		this.binding = binding;
		ClickDispatcher dispatcher = new ClickDispatcher(7, this);
		binding.getRoot().setOnClickListener(dispatcher);
	}

}
