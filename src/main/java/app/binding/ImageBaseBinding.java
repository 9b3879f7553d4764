/*
 * Abstract binding base that holds a single image view in a final field and tracks no observed
 * local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding
{
    public final ImageView image;

    public ImageBaseBinding(Object root, View parent, ImageView image)
    {
        super(root, parent, 0);
        this.image = image;
    }
}
