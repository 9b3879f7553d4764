/*
 * Abstract binding base that keeps a card stack view, a progress bar and an image view in final
 * fields, set once by the constructor for subclasses to use.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.yuyakaido.android.cardstackview.CardStackView;

public abstract class CardStackBaseBinding extends ViewDataBinding
{
    public final CardStackView cardStackView;
    public final ProgressBar progressBar;
    public final ImageView imageView;

    public CardStackBaseBinding(Object root, View parent, CardStackView cardStackView, ProgressBar progressBar, ImageView imageView)
    {
        // Zero observed local fields, so no field changes are tracked through listeners.
        super(root, parent, 0);
        this.cardStackView = cardStackView;
        this.progressBar = progressBar;
        this.imageView = imageView;
    }
}
