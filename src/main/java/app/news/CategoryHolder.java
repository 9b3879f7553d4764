/*
 * Holds a cat_news_row binding for mode-2 rows labelled news_title. It gives the title, the first
 * card and the second card their own CategoryClickListener, with types 0, 1 and 2.
 */
package app.news;

import app.binding.NewsCardBaseBinding;

public final class CategoryHolder
  extends BaseNewsHolder
{
    
	public final NewsAdapter adapter;
    public final NewsCardBaseBinding binding;
    
    public CategoryHolder(NewsAdapter adapter, NewsCardBaseBinding binding) {
		super(binding.getRoot());
		this.adapter = adapter;
		this.binding = binding;
		CategoryClickListener listener =new CategoryClickListener(this,0);
		binding.titleText.setOnClickListener(listener);
	    CategoryClickListener listener1 =new CategoryClickListener(this,1);
		binding.cardOne.setOnClickListener(listener1);
		CategoryClickListener listener2 =new CategoryClickListener(this,2);
		binding.cardTwo.setOnClickListener(listener2);
	}
    
}
