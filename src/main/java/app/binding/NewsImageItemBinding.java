package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.renrolix.model.NewsItem;
import com.renrolix.utils.CommonUtils;

/**
 * Shows one NewsItem's secure image URL in image. The item field is read only inside
 * executeBindings, so
 * assigning it alone changes nothing on screen.
 */
public final class NewsImageItemBinding extends ViewDataBinding
{
    public final ImageView image;

    public long dirtyFlags;
    public NewsItem item;

    public NewsImageItemBinding(View root)
    {
        super(null, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 2, null, null);
        this.image = (ImageView) bindings[1];

        this.dirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        long flags;
        synchronized (this)
        {
            // Flags are read and cleared under invalidateAll's lock. A call that arrives during
            // binding marks the binding again, so its change is not lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NewsItem newsItem = this.item;
        // bit 0: item changed, bit 1: full invalidate
        long dirty = flags & 3L;
        String imageUrl = null;
        if ((dirty != 0L) && (newsItem != null))
        {
            imageUrl = newsItem.getSecureImage();
        }
        // A null item still reaches loadImage, with a null URL.
        if (dirty != 0L)
        {
            CommonUtils.loadImage(this.image, imageUrl);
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
