/*
 * Abstract binding base that holds three image views and a view pager in final fields; the
 * constructor takes the images in one, two, three order before the pager.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ImageSliderBaseBinding extends ViewDataBinding
{
    public final ImageView imageOne;
    public final ImageView imageThree;
    public final ImageView imageTwo;
    public final ViewPager pager;

    public ImageSliderBaseBinding(Object root, View parent, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ViewPager pager)
    {
        super(root, parent, 0);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.pager = pager;
    }
}
