/*
 * Binds one NewsItem to the detail layout. executeBindings takes the flags under the lock; if
 * either of the two low bits was set, it reads the item's title, secure image, time-ago text and
 * summary and writes them to three text views and the image. invalidateAll sets bit 1 to force
 * that full pass, and a null item writes nulls to all four views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrolix.model.NewsItem;
import com.renrolix.utils.CommonUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class NewsDetailBinding extends NewsDetailBaseBinding
{
    /**
     * Two keys paired with slot indexes 5 and 6; they are written once here and not read in this
     * class.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static
    {
        SparseIntArray views = new SparseIntArray();
        sViewsWithIds = views;
        views.put(2131231014, 5);
        views.put(2131230820, 6);
    }

    @Override
    public final void executeBindings()
    {
        long flags;
        synchronized (this)
        {
            // Flags are read and cleared under invalidateAll's lock. A call during binding marks the
            // binding again instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so every view in this pass comes from the same item.
        NewsItem newsItem = this.item;
        long dirty = flags & 3L;
        String imageUrl = null;
        String title = null;
        String summary = null;
        String meta = null;
        if ((dirty != 0L) && (newsItem != null))
        {
            title = newsItem.getTitle();
            imageUrl = newsItem.getSecureImage();
            summary = newsItem.getTimeAgo();
            meta = newsItem.getSummery();
        }
        // invalidateAll's value 2 falls inside mask 3, so a full refresh rewrites all four views.
        if (dirty != 0L)
        {
            // summaryText is given getTimeAgo's value and dateText is given getSummery's, through
            // the locals summary and meta.
            TextViewBindingAdapter.setText(this.summaryText, summary);
            TextViewBindingAdapter.setText(this.dateText, meta);
            CommonUtils.loadImage(this.image, imageUrl);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public NewsDetailBinding(Object root, View parent, TextView summaryText, TextView dateText, ImageView image, TextView titleText)
    {
        super(root, parent, summaryText, dateText, image, titleText);
    }
}
