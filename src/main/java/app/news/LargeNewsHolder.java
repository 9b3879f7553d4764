/*
 * Holds an image_row binding for mode-2 full_screen rows. Only the image view sends clicks, to a
 * ClickDispatcher built with 8 and this holder.
 */
package app.news;

import app.binding.NewsImageBinding;

import app.ui.widget.ClickDispatcher;

public final class LargeNewsHolder
  extends BaseNewsHolder
{
    public final NewsAdapter adapter;
    public final NewsImageBinding binding;

    public LargeNewsHolder( NewsAdapter adapter,NewsImageBinding binding)
    {
    	super(binding.getRoot());
    	this.adapter = adapter;
    	this.binding = binding;
 	   ClickDispatcher clickDispatcher = new ClickDispatcher(8, this);
 	   binding.imageView.setOnClickListener(clickDispatcher);
    }

}
