/*
 * Abstract binding base that holds a LiveTextView and a toolbar in final fields, set once by the
 * constructor, with no observed local fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.renrolix.library.LiveTextView;

public abstract class LiveTextToolbarBaseBinding extends ViewDataBinding
{
    public final LiveTextView liveText;
    public final Toolbar toolbar;

    public LiveTextToolbarBaseBinding(Object root, View parent, LiveTextView liveText, Toolbar toolbar)
    {
        super(root, parent, 0);
        this.liveText = liveText;
        this.toolbar = toolbar;
    }
}
