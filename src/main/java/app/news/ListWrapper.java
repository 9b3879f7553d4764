/*
 * Pages through a list of NewsItem for a ViewPager. instantiateItem inflates a gallery page, fills
 * it, adds it to the container and returns an ArticleHolder as the page key. isViewFromObject and
 * destroyItem unwrap that key to compare or remove the root view.
 */
package app.news;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import app.binding.GestureBinding;

import com.renrolix.R;
import com.renrolix.model.NewsItem;
import com.renrolix.utils.CommonUtils;

import java.util.List;

public final class ListWrapper extends PagerAdapter
{
    public final List items;

    public ListWrapper(List items)
    {
        this.items = items;
    }

    @Override
    public final int getCount()
    {
        return items.size();
    }

    /**
     * Each page is a gallery_row held by an ArticleHolder: the picture in its GestureImageView, the
     * title and the caption under it.
     */
    @Override
    public final Object instantiateItem(ViewGroup container, int position)
    {
        // attachToParent is false because the page is added by hand below; PagerAdapter leaves
        // adding the view to instantiateItem.
        GestureBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.gallery_row, container, false);
        // Elements of items must be NewsItem.
        NewsItem item = (NewsItem) items.get(position);
        binding.titleView.setText(item.getTitle());
        binding.subtitleView.setText(item.getCaption());
        CommonUtils.loadImage(binding.gestureImage, item.getSecureImage());
        // The progress bar is hidden as soon as loadImage is called, not when the image arrives.
        binding.progressBar.setVisibility(View.GONE);
        container.addView(binding.getRoot());
        // The key returned is the holder, not the view, so the other two callbacks reach the page
        // through binding.getRoot().
        return new ArticleHolder(binding);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object)
    {
        return view == ((ArticleHolder) object).binding.getRoot();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView(((ArticleHolder) object).binding.getRoot());
    }
}
