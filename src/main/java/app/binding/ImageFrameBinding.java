/*
 * Keeps the image view of an image frame layout and its enclosing ConstraintLayout; the base class
 * tracks no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final ImageView imageView;

    public ImageFrameBinding(Object obj, View view, ImageView imageView, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.constraintLayout = constraintLayout;
    }
}
