/*
 * Holds direct references to the four views of a zoomable image screen: a title, a gesture-enabled
 * image, a progress bar and a subtitle.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alexvasilkov.gestures.views.GestureImageView;

public abstract class GestureBinding extends ViewDataBinding {
    public final GestureImageView gestureImage;
    public final ProgressBar progressBar;
    public final TextView subtitleView;
    public final TextView titleView;

    public GestureBinding(Object obj, View view, TextView textView, GestureImageView gestureImageView, ProgressBar progressBar, TextView textView2) {
        // The base class tracks zero observable fields. The first TextView argument becomes the
        // title and the second becomes the subtitle, so callers must pass them in that order.
        super(obj, view, 0);
        this.titleView = textView;
        this.gestureImage = gestureImageView;
        this.progressBar = progressBar;
        this.subtitleView = textView2;
    }
}
