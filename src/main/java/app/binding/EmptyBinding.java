/*
 * Abstract data-binding base for a layout that exposes no views of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {
    public EmptyBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
