/*
 * Holds a card_item binding for NewsAdapter mode 0. It sizes the banner image once for each holder
 * and sends clicks on the row root to a ClickDispatcher built with 5 and this holder.
 */
package app.news;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import app.binding.NewsDetailBaseBinding;

import app.ui.widget.ClickDispatcher;

import androidx.recyclerview.widget.RecyclerView;

public final class BannerHolder
  extends RecyclerView.ViewHolder
{
    public final NewsAdapter adapter;
    
    public final NewsDetailBaseBinding binding;
    
    public BannerHolder(NewsAdapter adapter, NewsDetailBaseBinding binding) {
		super(binding.getRoot());
		this.adapter = adapter;
		this.binding = binding;
		DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
		int heightPixels = displayMetrics.heightPixels;
		
		// The image is 44% of the full display height, truncated: a 2000-pixel-tall screen gives
		// 880 pixels.
		int height = (int)(heightPixels * 0.44);
		binding.image.getLayoutParams().height = height;
		ClickDispatcher dispatcher = new ClickDispatcher(5, this);
		binding.getRoot().setOnClickListener(dispatcher);
	}
}
