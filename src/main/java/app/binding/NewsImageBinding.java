/*
 * Holds a title view, an image view and a mutable newsItem state that NewsImageBindingImpl reads
 * each time it rebinds.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.renrolix.model.NewsState;

public abstract class NewsImageBinding extends ViewDataBinding {
    public final ImageView imageView;
    /**
     * Not final, so the state may be replaced; the views change only on the next executeBindings.
     */
    public NewsState newsItem;
    public final TextView titleView;

    public NewsImageBinding(Object obj, View view, TextView textView, ImageView imageView) {
        super(obj, view, 0);
        this.titleView = textView;
        this.imageView = imageView;
    }
}
