/*
 * Abstract binding base for a news card. It holds ten views in final fields (six text views, two
 * images and two cards) plus a mutable NewsState field, and subclasses must implement setItem to
 * accept the state to show.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.renrolix.model.NewsState;

public abstract class NewsCardBaseBinding extends ViewDataBinding
{
    public final ImageView avatar;
    public final CardView cardOne;
    public final CardView cardTwo;
    public final TextView countText;
    public final TextView dateText;
    public final TextView extraText;
    public final ImageView image;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public NewsState newsItem;
    public final TextView sourceText;
    public final TextView subtitleText;
    public final TextView titleText;

    public NewsCardBaseBinding(Object root, View parent, TextView titleText, TextView subtitleText, TextView dateText, TextView sourceText, ImageView image, ImageView avatar, CardView cardOne, CardView cardTwo, TextView countText, TextView extraText)
    {
        super(root, parent, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.sourceText = sourceText;
        this.image = image;
        this.avatar = avatar;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.countText = countText;
        this.extraText = extraText;
    }

    /**
     * Abstract; how the item reaches the views is left to the subclass.
     */
    public abstract void setItem(NewsState item);
}
