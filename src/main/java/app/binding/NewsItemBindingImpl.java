/*
 * Binds one NewsItem to a news row. setNewsItem stores the item, sets dirty bit 1, notifies
 * observers and requests a rebind, while invalidateAll sets bit 2. executeBindings snapshots and
 * clears the mask under the lock. When either bit is set, it copies the item's category name,
 * time-ago text, title and secure image URL into the row's views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrolix.model.NewsItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrolix.utils.CommonUtils;

public final class NewsItemBindingImpl extends NewsItemBinding {
    public static final SparseIntArray sIdsToIndex;
    public long mDirtyFlags;

    @Override
    public final void setNewsItem(NewsItem newsItem) {
        this.newsItem = newsItem;
        synchronized (this) {
            // OR keeps bit 2 if a full invalidation is already pending.
            this.mDirtyFlags |= 1;
        }
        // Observers of this binding are told of the change before the rebind is scheduled.
        notifyChange();
        requestRebind();
    }

    public NewsItemBindingImpl(Object obj, View view, TextView textView, TextView textView2, ImageView imageView, TextView textView3) {
        super(obj, view, textView, textView2, imageView, textView3);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NewsItem newsItem = this.newsItem;
        String str = null;
        String str2 = null;
        String str3 = null;
        // Either bit triggers the update: setNewsItem gives 1 & 3 = 1, and invalidateAll gives 2 &
        // 3 = 2.
        long j2 = j & 3;
        String str4 = null;
        // A null item leaves all four strings null, and they are still applied to the views below.
        if (j2 != 0 && newsItem != null) {
            str = newsItem.getCategoryName();
            str2 = newsItem.getTimeAgo();
            str3 = newsItem.getTitle();
            str4 = newsItem.getSecureImage();
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
            TextViewBindingAdapter.setText(this.dateView, str2);
            CommonUtils.loadImage(this.imageView, str4);
            TextViewBindingAdapter.setText(this.sourceView, str3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIdsToIndex = sparseIntArray;
        sparseIntArray.put(2131231014, 5);
        sIdsToIndex.put(2131230979, 6);
        sIdsToIndex.put(2131230832, 7);
    }
}
