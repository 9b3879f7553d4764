/*
 * Holds a row_horizontal_news binding for NewsAdapter mode 3, the nested horizontal list inside
 * mode-2 rows. bindNewsTitle fills it, and clicks on the row root go to a ClickDispatcher built
 * with 9 and this holder.
 */
package app.news;

import android.view.View;

import app.binding.NewsTitleImageBinding;

import app.ui.widget.ClickDispatcher;

import androidx.recyclerview.widget.RecyclerView;

public final class NewsTitleHolder
     extends RecyclerView.ViewHolder
{
    public final NewsAdapter adapter;
    
    public final NewsTitleImageBinding binding;
    
    public NewsTitleHolder(NewsAdapter adapter, NewsTitleImageBinding binding) {	
    	super(binding.getRoot());
    	this.adapter = adapter;
    	this.binding = binding;
    	ClickDispatcher dispatcher = new ClickDispatcher(9, this);
    	View rootView = binding.getRoot();
    	View.OnClickListener clickLstn = dispatcher;
    	rootView.setOnClickListener(clickLstn);
    }
}
