/*
 * Holds the four views of a news list row and the NewsItem shown in it. Subclasses implement
 * setNewsItem to store the item and schedule a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.renrolix.model.NewsItem;

public abstract class NewsItemBinding extends ViewDataBinding {
    public final TextView dateView;
    public final ImageView imageView;
    public NewsItem newsItem;
    public final TextView sourceView;
    public final TextView titleView;

    public abstract void setNewsItem(NewsItem newsItem);

    /**
     * Argument order matters: the first TextView is the title, the second is the date and the last
     * is the source view.
     */
    public NewsItemBinding(Object obj, View view, TextView textView, TextView textView2, ImageView imageView, TextView textView3) {
        super(obj, view, 0);
        this.titleView = textView;
        this.dateView = textView2;
        this.imageView = imageView;
        this.sourceView = textView3;
    }
}
