/*
 * Holds a photo_row binding for NewsAdapter mode 5, which bindNewsListItem fills on each bind.
 * Clicks anywhere on the row root go to a ClickDispatcher built with 12 and this holder.
 */
package app.news;

import app.binding.NewsImageItemBinding;

import app.ui.widget.ClickDispatcher;

import androidx.recyclerview.widget.RecyclerView;

public final class NewsListItemHolder
  extends RecyclerView.ViewHolder
{
    public final NewsAdapter adapter;
    public final NewsImageItemBinding binding;    

	public NewsListItemHolder(NewsAdapter adapter, NewsImageItemBinding binding) {
		super(binding.getRoot());
		this.adapter = adapter;
		this.binding = binding;
		ClickDispatcher dispatcher = new ClickDispatcher(12, this);
		binding.getRoot().setOnClickListener(dispatcher);
	}
}
