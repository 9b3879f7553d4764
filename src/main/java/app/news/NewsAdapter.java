/*
 * One RecyclerView adapter serves several lists, chosen by the fixed mode in viewType: 0–5 from
 * the list constructor and 6 from the HomeFragment one. The mode chooses the holder class in
 * onCreateViewHolder, the cast and bind steps in onBindViewHolder, and the type the items elements
 * must have. In mode 2, each row's NewsState label also chooses one of five holder classes.
 * onCreateViewHolder stores the parent's Context in context for modes 0–5, and holders keep this
 * adapter so their click handlers can reach items, context and openNewsDetails.
 */
package app.news;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CategoryItemBinding;
import app.binding.NewsCardBaseBinding;
import app.binding.NewsDetailBaseBinding;
import app.binding.NewsDetailBinding;
import app.binding.NewsImageBinding;
import app.binding.NewsImageBindingImpl;
import app.binding.NewsImageItemBinding;
import app.binding.NewsItemBinding;
import app.binding.NewsTitleImageBinding;
import app.binding.RecyclerOnlyBinding;
import app.binding.WebBaseBinding;

import app.news2.HomeFragment;

import app.ui.widget.ClickDispatcher;

import app.web.WebPageClient;

import com.renrolix.R;
import com.renrolix.model.Category;
import com.renrolix.model.NewsItem;
import com.renrolix.model.NewsState;
import com.renrolix.view.activity.DetailsActivity;

import java.util.List;

import logging.AppLog;

public final class NewsAdapter
extends RecyclerView.Adapter
{
    /**
     * This is the adapter-wide mode, not the per-row type that RecyclerView passes to
     * onCreateViewHolder.
     */
    public final int viewType;
    /**
     * Element type depends on the mode: NewsItem for 0, 1, 3 and 5; NewsState for 2; Category for
     * 4 and for any other mode.
     */
    public List items;
    /**
     * Holds the HomeFragment from the first constructor, or the parent view's Context once a
     * holder is created in modes 0–5. It is cast to Context in openNewsDetails and
     * bindHomeSection.
     */
    public Object context;

    /**
     * Mode 6 takes the CategoryItemHolder path. items is left null here, so it must be assigned
     * before the adapter is laid out or updateData runs.
     */
    public NewsAdapter(HomeFragment context) {
        super();
        this.viewType = 6;
        this.context = context;
    }

    /**
     * Does not set context. onCreateViewHolder assigns it from the parent view for modes 0
     * to 5.
     */
    public NewsAdapter( int n, List list) {
    	
        super();
                this.viewType = n;
        // The list is kept by reference, and updateData clears and refills that same object, so
        // the caller's list changes too.
        this.items = list;
    }


    public void updateData(List list) {
        List list2 = this.items;
        List list3 = list2;
        // If list is the same object as items, clear empties it before addAll, leaving zero rows.
        list3.clear();
        list3.addAll(list);
        // Rebinds every row, since no finer change is reported. The log shows the new size.
        this.notifyDataSetChanged();
        Object[] objectArray = new Object[]{list.size()};
        AppLog.logger.debug("updateData: %s", objectArray);
    }

    @Override
    public final int getItemCount() {
        int n = this.viewType;
        List list = null;
        // Every mode returns items.size(); modes 0 and 1 also log it.
        switch (n) {
            case 0: {
                list = this.items;
                List list2 = list;
                Object[] objectArray = new Object[]{list2.size()};
                AppLog.logger.debug("getItemCount: %s", objectArray);
                return list2.size();
            }
            case 1: {
                list = this.items;
                List list3 = list;
                Object[] objectArray = new Object[]{list3.size()};
                AppLog.logger.debug("getItemCount: %s", objectArray);
                return list3.size();
            }
            case 2: {
                return this.items.size();
            }
            case 3: {
                return this.items.size();
            }
            case 4: {
                return this.items.size();
            }
            case 5: {
                return this.items.size();
            }
        }
        return this.items.size();
    }

    @Override
    public int getItemViewType(int n) {
        int n2 = this.viewType;
        switch (n2) {
            case 2: {
                List list = this.items;
                // Labels match ignoring case: full_screen gives 0, default_screen 1, horizontal 2,
                // news_title 3, trending 4, and anything else -1. onCreateViewHolder has no case
                // for 1 or -1, so both become NewsCardHolder rows.
                if (((NewsState)list.get(n)).label.equalsIgnoreCase("full_screen")) {
                    return 0;
                }
                if (((NewsState)list.get(n)).label.equalsIgnoreCase("default_screen")) {
                    return 1;
                }
                if (((NewsState)list.get(n)).label.equalsIgnoreCase("news_title")) {
                    return 3;
                }
                if (((NewsState)list.get(n)).label.equalsIgnoreCase("horizontal")) {
                    return 2;
                }
                if (((NewsState)list.get(n)).label.equalsIgnoreCase("trending")) {
                    return 4;
                }
                return -1;
            }
        }
        // Other modes report the default type 0, which onCreateViewHolder does not use because it
        // switches on the mode.
        return super.getItemViewType(n);
    }

    /**
     * Each branch casts the holder to the class onCreateViewHolder builds for the mode, so both
     * must change together.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = this.viewType;
        ClickDispatcher dispatcher;

        switch (type) {
            case 0: {
                // Mode 0 needs a BannerHolder and NewsItem elements.
                this.bindBanner(holder, position);
                 return;
            }

            case 1: {
         	   SmallNewsHolder smallNewsHolder = (SmallNewsHolder)holder; 
         	  NewsItem item = (NewsItem)this.items.get(position);
         	  // executePendingBindings applies the new item at once, so a recycled row does not
         	  // show the previous story for a frame.
         	  smallNewsHolder.binding.setNewsItem(item);  
         	  smallNewsHolder.binding.executePendingBindings();
         	   return;
            }

            case 2: {  
                this.bindHomeSection(holder, position);
                return;
            }

            case 3: {
         	   this.bindNewsTitle(holder, position);
         	   return;
            }
            
            case 4: {
                CategoryTitleHolder categoryTitleHolder = (CategoryTitleHolder)holder;
                Category categoryItem = (Category)items.get(position);
                TextView titleView = categoryTitleHolder.titleView;
                // TextUtils.isEmpty is true for both null and "", so a missing title shows as
                // empty text.
                boolean empty = TextUtils.isEmpty(categoryItem.getTitle());
                CharSequence text = (empty ? "" : categoryItem.getTitle());
                titleView.setText(text);
                // A new dispatcher, built with 10, is made on every bind and replaces the
                // container's previous listener.
                dispatcher = new ClickDispatcher(10, categoryTitleHolder);
                categoryTitleHolder.container.setOnClickListener(dispatcher);
                return;
            }
            
            case 5: {
                this.bindNewsListItem(holder, position);
                return;
            }


            default:{
            
            // Reached for any mode outside 0–5, including 6 from the HomeFragment constructor.
            CategoryItemHolder categoryItemHolder = (CategoryItemHolder)holder;
            Category category = (Category)items.get(position);
            CategoryItemBinding categoryItemBinding = categoryItemHolder.binding;
            categoryItemBinding.category = category;
            // The field is written directly, so the first dirty bit is set under the binding's
            // monitor before notifyChange() and requestRebind(); the binds below follow the same
            // order.
            synchronized (categoryItemBinding) {
                categoryItemBinding.dirtyFlags |= 1L;
            }
            categoryItemBinding.notifyChange();
            categoryItemBinding.requestRebind();
            categoryItemHolder.binding.executePendingBindings();

            return;
           }
      }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parameter viewType hides the field. The outer switch names this.viewType for the
        // mode, and the inner mode-2 switch uses the row type from getItemViewType.
        switch (this.viewType) {
            case 0: {
                // context is refreshed on every holder creation, so it follows the RecyclerView
                // this adapter is attached to. attachToParent is false in each inflate because
                // RecyclerView attaches the row itself.
                context = parent.getContext();
                NewsDetailBaseBinding detailBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.card_item, parent, false);
                return new BannerHolder(this, detailBinding);
            }
            case 1: {
                context = parent.getContext();
                NewsItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.news_row, parent, false);
                SmallNewsHolder holder1 = new SmallNewsHolder(this, itemBinding);
                return holder1;
            }

            case 2: {
            	context = parent.getContext();
          
                // Row types 1 (default_screen) and -1 (unknown label) have no case and fall
                // through to the NewsCardHolder below.
                switch (viewType) {
                    case 0: {
                    	NewsImageBinding imageBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.image_row, parent, false);
                    	LargeNewsHolder largeNewsHolder = new LargeNewsHolder(this, imageBinding);
                        return largeNewsHolder;
                    }
                    case 2: {
                        RecyclerOnlyBinding recyclerOnlyBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.horizontal_row, parent, false);
                        HorizontalListHolder  maHorizontalListHolder = new HorizontalListHolder( recyclerOnlyBinding.getRoot());
                        
                        // The HorizontalListHolder constructor only takes the view, so the binding
                        // is set here; bindHomeSection reads it.
                        maHorizontalListHolder.binding= recyclerOnlyBinding;
                        
                        return maHorizontalListHolder;
                    }
                    case 3: {
                        NewsCardBaseBinding cardBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.cat_news_row, parent, false);
                        CategoryHolder  mCategoryHolder = new CategoryHolder( this, cardBinding);
                        
                    	return mCategoryHolder;
                    }
                    case 4:{
                    WebBaseBinding webBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_trending, parent, false);
                    TrendingHolder trendingHolder = new TrendingHolder( this, webBinding);
                    return trendingHolder;
                    }
                }
               
                NewsItemBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.news_row, parent, false);
                NewsCardHolder newsCardHolder = new NewsCardHolder( this, binding1);
                return newsCardHolder;
            }

            case 3: {
                this.context = parent.getContext();
                NewsTitleImageBinding titleImageBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_horizontal_news, parent, false);
                NewsTitleHolder  newsTitleHolder = new NewsTitleHolder( this, titleImageBinding);
                
                return newsTitleHolder;
            }

            case 4: {
                context = parent.getContext();
                View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category_title, parent, false);
                CategoryTitleHolder  categoryTitleHolder = new CategoryTitleHolder(this, rootView);
                
                return categoryTitleHolder;
            }

            case 5: {
                context = parent.getContext();
                NewsImageItemBinding imageItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.photo_row, parent, false);
                NewsListItemHolder  maNewsListItemHolder = new NewsListItemHolder( this, imageItemBinding);
                
                return maNewsListItemHolder;
            }

            // context is not set in this branch, so it keeps what the constructor gave.
            default: {
                CategoryItemBinding categoryItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_news_selection, parent, false);
                CategoryItemHolder holder2 = new CategoryItemHolder(this, categoryItemBinding);
                return holder2;
            }
        }
    }

    /**
     * Chooses the bind by the holder's runtime class rather than by row type, so it must stay in
     * step with the classes the mode-2 inner switch creates.
     */
    private void bindHomeSection(RecyclerView.ViewHolder holder, int n) {
        BaseNewsHolder baseNewsHolder = (BaseNewsHolder)holder;
        NewsState newsState = (NewsState)this.items.get(n);

        if (!(baseNewsHolder instanceof LargeNewsHolder)) {
            if (baseNewsHolder instanceof NewsCardHolder) {
                NewsItemBinding newsItemBinding = ((NewsCardHolder)baseNewsHolder).binding;
                // Only the nested newsItem is bound, and there is no executePendingBindings, so
                // the change shows at the next scheduled rebind.
                newsItemBinding.setNewsItem(newsState.newsItem);
                return;
            }

            if (baseNewsHolder instanceof CategoryHolder) {
                NewsCardBaseBinding newsItemBinding = ((CategoryHolder)baseNewsHolder).binding;
                // A CategoryHolder gets the whole NewsState, which its click listener also reads
                // back from items by position.
                newsItemBinding.setItem(newsState);
                return;
            }

            if (baseNewsHolder instanceof HorizontalListHolder) {
                ((HorizontalListHolder)baseNewsHolder).binding.recyclerView.setHasFixedSize(true);
                // Orientation 0 is horizontal and the layout is not reversed. context must already
                // be a Context, which mode-2 creation sets.
                LinearLayoutManager manager = new LinearLayoutManager((Context) this.context, 0, false);
                ((HorizontalListHolder)baseNewsHolder).binding.recyclerView.setLayoutManager(manager);
                // A new mode-3 adapter and layout manager are built on every bind, over
                // newsState.newsList by reference. Its elements must be NewsItem for
                // bindNewsTitle.
                NewsAdapter maNewsAdapter = new NewsAdapter( 3, newsState.newsList);
                ((HorizontalListHolder)baseNewsHolder).binding.recyclerView.setAdapter(maNewsAdapter);
                return;
            }
            
            // Any other holder class is left unbound. A TrendingHolder gets, on every bind, a
            // visible progress bar, JavaScript, a WebChromeClient and a WebPageClient built with 2
            // and the holder, then loads newsState.trending's URL.
            if (!(baseNewsHolder instanceof TrendingHolder)) return;

            ((TrendingHolder)baseNewsHolder).binding.progressBar.setVisibility(View.VISIBLE);
            ((TrendingHolder)baseNewsHolder).binding.webView.getSettings().setJavaScriptEnabled(true);
            ((TrendingHolder)baseNewsHolder).binding.webView.setWebChromeClient(new WebChromeClient());
             ((TrendingHolder)baseNewsHolder).binding.webView.setWebViewClient(new WebPageClient(2, baseNewsHolder));
            ((TrendingHolder)baseNewsHolder).binding.webView.loadUrl(newsState.trending.getUrl());
            return;
        }
        
        // Cast to the implementation class to reach newsItem and mDirtyFlags directly.
        NewsImageBindingImpl newsImageBinding = (NewsImageBindingImpl)((LargeNewsHolder)baseNewsHolder).binding;
        // The whole NewsState goes into newsItem here, unlike the NewsCardHolder branch, which
        // binds only newsState.newsItem.
        newsImageBinding.newsItem = newsState;
        synchronized (newsImageBinding) {
        	  long l = newsImageBinding.mDirtyFlags;
        	  l |= 1L;
        	  newsImageBinding.mDirtyFlags = l;
        	}

        // No executePendingBindings follows, so this row updates when the requested rebind runs.
        newsImageBinding.notifyChange();
        newsImageBinding.requestRebind();
    }

    /**
     * Mode 3: binds a NewsItem by direct field write, then forces the rebind at once.
     */
    private void bindNewsTitle(RecyclerView.ViewHolder holder, int n) {
        NewsTitleHolder newsTitleHolder = (NewsTitleHolder)holder;
        NewsItem newsItem = (NewsItem)this.items.get(n);
        NewsTitleImageBinding titleImageBinding = newsTitleHolder.binding;
        titleImageBinding.item = newsItem;
        synchronized (titleImageBinding) {
        	  titleImageBinding.dirtyFlags |= 1L;
        	}
        titleImageBinding.notifyChange();
        titleImageBinding.requestRebind();
        newsTitleHolder.binding.executePendingBindings();
    }

    /**
     * Mode 5: the same direct-write pattern, with a NewsItem written into the photo_row binding.
     */
    private void bindNewsListItem(RecyclerView.ViewHolder holder, int n) {
        NewsListItemHolder newsListItemHolder = (NewsListItemHolder)holder;
        NewsImageItemBinding newsImageItemBinding = newsListItemHolder.binding;
        newsImageItemBinding.item = (NewsItem)this.items.get(n);
        synchronized (newsImageItemBinding) {
            newsImageItemBinding.dirtyFlags |= 1L;
        }
        newsImageItemBinding.notifyChange();
        newsImageItemBinding.requestRebind();
        newsListItemHolder.binding.executePendingBindings();
    }

    private void bindBanner(RecyclerView.ViewHolder holder, int n) {
        BannerHolder bannerHolder = (BannerHolder)holder;
        NewsItem newsItem = (NewsItem)this.items.get(n);
        // Mode 0: the holder's NewsDetailBaseBinding is cast to NewsDetailBinding so that item and
        // dirtyFlags can be written directly.
        NewsDetailBinding newsDetailBinding = (NewsDetailBinding)bannerHolder.binding;
        
        newsDetailBinding.item = newsItem; 
        synchronized (newsDetailBinding) {
        	  newsDetailBinding.dirtyFlags |= 1L;
        	}
        newsDetailBinding.notifyChange();
        newsDetailBinding.requestRebind();
        bannerHolder.binding.executePendingBindings(); 
    }
    
    /**
     * Starts DetailsActivity with the given id under news_id, using adapter.context as the
     * Context. It must already be a Context, as onCreateViewHolder sets in modes 0–5.
     */
    public static void openNewsDetails(NewsAdapter adapter, String string) {
		Intent intent = new Intent((Context) adapter.context, DetailsActivity.class);
		intent.putExtra("news_id", string);
		((Context) adapter.context).startActivity(intent);
	}
}
