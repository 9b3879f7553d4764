/*
 * Holds a row_news_selection binding for NewsAdapter modes outside 0–5, such as mode 6 from the
 * HomeFragment constructor. Clicks on the row root go to a ClickDispatcher built with 11 and this
 * holder.
 */
package app.news;

import app.binding.CategoryItemBinding;

import app.ui.widget.ClickDispatcher;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryItemHolder
extends RecyclerView.ViewHolder
{
    public final NewsAdapter adapter;
    public final CategoryItemBinding binding;

    public CategoryItemHolder(NewsAdapter adapter, CategoryItemBinding binding) 
    {
		super(binding.getRoot());
		this.adapter = adapter;
		this.binding = binding;
		ClickDispatcher dispatcher = new ClickDispatcher(11, this);
		binding.getRoot().setOnClickListener(dispatcher);
	}
}
