/*
 * Holds a row_trending binding for mode-2 rows labelled trending. Its WebView height comes from
 * the Trending object stored in AppPreferences, and touches go to a TouchDispatcher built with 1
 * and this holder; bindHomeSection loads the page.
 */
package app.news;

import android.view.View;

import com.renrolix.model.Trending;
import com.renrolix.utils.AppPreferences;

import app.binding.WebBaseBinding;

import app.ui.widget.TouchDispatcher;

public final class TrendingHolder
  extends BaseNewsHolder
{
    
	public final NewsAdapter adapter;
    public final WebBaseBinding binding;
    
    public TrendingHolder(NewsAdapter adapter, WebBaseBinding binding) 
    {
		super(binding.getRoot());
		this.adapter = adapter;
		this.binding = binding;
		AppPreferences appPreferences = AppPreferences.getInstance();
		Trending object = (Trending) appPreferences.getObject(Trending.class, "trending");
		 
		View webView2 = binding.webView;
		
		// The stored height is written directly into the layout params, which take pixels, and is
		// read once, when the holder is created.
		webView2.getLayoutParams().height = object.getHeight();
		TouchDispatcher dispatcher = new TouchDispatcher(1, this);
		View.OnTouchListener listener =dispatcher;
		webView2.setOnTouchListener(listener);
	}
   
}
