/*
 * Fills a two-card news row from a NewsState. setItem stores the state and sets bit 1,
 * invalidateAll sets bit 2, and both then call requestRebind. executeBindings takes the bits,
 * reads the subtitle and the first two items of allCatNews, and writes them into the inherited
 * views. dirtyFlags is the only state the setters share with the bind, and it is always read and
 * written under this object's lock. The inherited field names do not match what they show:
 * countText gets the first news's title, dateText its category, and sourceText the second news's
 * summary.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrolix.model.NewsItem;
import com.renrolix.model.NewsState;
import com.renrolix.utils.CommonUtils;

import java.util.List;

/**
 * Binds a news_title row: the header shows the state's subtitle, the first card (cardOne) the first
 * news of allCatNews and the second card (cardTwo) the second.
 */
public final class CatNewsRowBinding extends NewsCardBaseBinding {
    /**
     * No view id is listed: every view of cat_news_row is found by its binding tag.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits: 1 comes from setItem and 2 from invalidateAll. Zero means there is
     * nothing left to bind.
     */
    public long dirtyFlags;

    /**
     * The argument order is the base's: header, first news's time, its category, second news's
     * summary, first image, second image, first card, second card, first title, second title.
     */
    public CatNewsRowBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, ImageView imageView, ImageView imageView2, CardView cardView, CardView cardView2, TextView textView5, TextView textView6) {
        super(obj, view, textView, textView2, textView3, textView4, imageView, imageView2, cardView, cardView2, textView5, textView6);
    }

    @Override
    public final void setItem(NewsState item) {
        // The state is stored before the dirty bit is set, so the bind that this call schedules
        // reads the new state.
        this.newsItem = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A setItem that arrives during
            // the bind sets them again and gets its own pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NewsState newsState = this.newsItem;
        NewsItem first = null;
        NewsItem second = null;
        String header = null;
        // Mask 3 covers bit 1 from setItem and bit 2 from invalidateAll.
        long j2 = j & 3;
        if (j2 != 0 && newsState != null) {
            header = newsState.subtitle;
            // A null allCatNews or a null list leaves both news null. Example: a list of one item
            // gives first as that item and second as null, because only size > 0 holds.
            List news = newsState.allCatNews != null ? newsState.allCatNews.getNews() : null;
            if (news != null && news.size() > 0) {
                first = (NewsItem) news.get(0);
            }
            if (news != null && news.size() > 1) {
                second = (NewsItem) news.get(1);
            }
        }
        // With a flag set but a null state, every view is still written with null, which empties
        // all texts and both images.
        if (j2 != 0) {
            // A missing news leaves its card's texts and image cleared.
            TextViewBindingAdapter.setText(this.titleText, header);
            TextViewBindingAdapter.setText(this.countText, first != null ? first.getTitle() : null);
            TextViewBindingAdapter.setText(this.subtitleText, first != null ? first.getTimeAgo() : null);
            TextViewBindingAdapter.setText(this.dateText, first != null ? first.getCategoryName() : null);
            CommonUtils.loadImage(this.image, first != null ? first.getSecureImage() : null);
            TextViewBindingAdapter.setText(this.extraText, second != null ? second.getTitle() : null);
            TextViewBindingAdapter.setText(this.sourceText, second != null ? second.getSummery() : null);
            CommonUtils.loadImage(this.avatar, second != null ? second.getSecureImage() : null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from a setItem or invalidateAll until the next executeBindings clears the bits.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside mask 3, so a full invalidation rebinds every view from the state.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
