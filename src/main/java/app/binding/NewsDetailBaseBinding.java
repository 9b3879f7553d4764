/*
 * Abstract binding base for the news detail layout: three text views and an image in final fields,
 * plus a public NewsItem that the constructor leaves null and NewsDetailBinding reads when it
 * binds.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.renrolix.model.NewsItem;

public abstract class NewsDetailBaseBinding extends ViewDataBinding
{
    public NewsItem item;
    public final TextView summaryText;
    public final TextView dateText;
    public final ImageView image;
    public final TextView titleText;

    public NewsDetailBaseBinding(Object root, View parent, TextView summaryText, TextView dateText, ImageView image, TextView titleText)
    {
        super(root, parent, 0);
        this.summaryText = summaryText;
        this.dateText = dateText;
        this.image = image;
        this.titleText = titleText;
    }
}
