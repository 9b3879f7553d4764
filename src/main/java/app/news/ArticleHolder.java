package app.news;

import app.binding.GestureBinding;

/**
 * Plain holder for a GestureBinding. It does not extend RecyclerView.ViewHolder.
 */
public final class ArticleHolder
{
	public final GestureBinding binding;
	
	public ArticleHolder(GestureBinding binding) {             
		super();
		this.binding = binding;
    }
}
