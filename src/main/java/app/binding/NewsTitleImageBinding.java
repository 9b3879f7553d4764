/*
 * Binds one NewsItem to a card with an image and a title: executeBindings reads the item's secure
 * image URL and title and writes them to the image and text views. The constructor maps three
 * slots, clears their tags and calls invalidateAll, which sets the flag that forces the first full
 * pass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.renrolix.model.NewsItem;
import com.renrolix.utils.CommonUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class NewsTitleImageBinding extends ViewDataBinding
{
    public final ImageView image;
    public final TextView title;

    public long dirtyFlags;
    /**
     * Read only when bindings run; assigning it schedules no rebind by itself.
     */
    public NewsItem item;

    public NewsTitleImageBinding(View root)
    {
        super(null, root, 0);
        // Slot 0 is the root CardView, slot 1 the image and slot 2 the title.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 3, null, null);
        this.image = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];

        // Replaced by 2 when invalidateAll runs at the end of this constructor.
        this.dirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        long flags;
        synchronized (this)
        {
            // Flags are read and cleared under invalidateAll's lock. A call during binding marks the
            // binding again instead of being dropped.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NewsItem newsItem = this.item;
        // invalidateAll stores 2, which passes mask 3. Any bit above 1 is ignored here.
        long dirty = flags & 3L;
        String title = null;
        String imageUrl = null;
        // With a null item both values stay null, and null is passed on to loadImage and setText.
        if ((dirty != 0L) && (newsItem != null))
        {
            title = newsItem.getTitle();
            imageUrl = newsItem.getSecureImage();
        }
        if (dirty != 0L)
        {
            CommonUtils.loadImage(this.image, imageUrl);
            TextViewBindingAdapter.setText(this.title, title);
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
}
