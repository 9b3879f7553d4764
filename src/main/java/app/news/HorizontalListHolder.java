/*
 * Holds a horizontal_row view; NewsAdapter sets binding right after construction.
 */
package app.news;

import android.view.View;

import app.binding.RecyclerOnlyBinding;

public final class HorizontalListHolder
  extends BaseNewsHolder
{
	public RecyclerOnlyBinding binding;
    
    public HorizontalListHolder(View itemView) {
		super(itemView);
	}

}
