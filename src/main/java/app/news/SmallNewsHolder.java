/*
 * Holds a news_row binding for NewsAdapter mode 1, which onBindViewHolder fills through
 * setNewsItem. Clicks on the row root go to a ClickDispatcher built with 6 and this holder.
 */
package app.news;

import app.binding.NewsItemBinding;

import app.ui.widget.ClickDispatcher;

import androidx.recyclerview.widget.RecyclerView;

public final class SmallNewsHolder
  extends RecyclerView.ViewHolder
{
    public final NewsAdapter adapter;
    
    public final NewsItemBinding binding;
    
    public SmallNewsHolder(NewsAdapter adapter, NewsItemBinding binding) {	
		super(binding.getRoot());
		this.adapter = adapter;
		this.binding = binding;
		ClickDispatcher dispatcher = new ClickDispatcher(6, this);
		binding.getRoot().setOnClickListener(dispatcher);
	}

}
