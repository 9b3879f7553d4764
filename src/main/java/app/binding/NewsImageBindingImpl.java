/*
 * Shows a news entry's title and image. executeBindings snapshots and clears the dirty mask. When
 * bit 1 or 2 is set, it reads the NewsItem held by the newsItem state, sets the title text and
 * loads the secure image URL through CommonUtils. invalidateAll sets bit 2, which is enough
 * because the mask is tested against 3.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrolix.model.NewsItem;
import com.renrolix.model.NewsState;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrolix.utils.CommonUtils;

public final class NewsImageBindingImpl extends NewsImageBinding {
    public static final SparseIntArray sIdsToIndex;
    public long mDirtyFlags;

    public NewsImageBindingImpl(Object obj, View view, TextView textView, ImageView imageView) {
        super(obj, view, textView, imageView);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NewsItem newsItem = null;
        NewsState newsState = this.newsItem;
        String str = null;
        // Mask 3 covers both bits: after invalidateAll the mask is 2, and 2 & 3 = 2, so the views
        // refresh.
        long j2 = j & 3;
        String str2 = null;
        if (j2 != 0) {
            // A null state or a null item leaves both strings null, and the title and image are
            // still set below, with those null values.
            if (newsState != null) {
                newsItem = newsState.newsItem;
            }
            if (newsItem != null) {
                str = newsItem.getTitle();
                str2 = newsItem.getSecureImage();
            } else {
                str2 = null;
            }
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
            CommonUtils.loadImage(this.imageView, str2);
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
        sparseIntArray.put(2131230820, 3);
    }
}
