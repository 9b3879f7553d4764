/*
 * Concrete gesture binding with no bound expressions. The dirty mask is set by invalidateAll and
 * cleared by executeBindings, which touches no views. A static table maps four view ids to indexes
 * 1 through 4.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alexvasilkov.gestures.views.GestureImageView;

public final class GestureBindingImpl extends GestureBinding {
    public static final SparseIntArray sIdsToIndex;
    /**
     * Pending-rebind bits, read and written only under this object's lock.
     */
    public long mDirtyFlags;

    public GestureBindingImpl(Object obj, View view, TextView textView, GestureImageView gestureImageView, ProgressBar progressBar, TextView textView2) {
        super(obj, view, textView, gestureImageView, progressBar, textView2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings, which then clears the flag set just above.
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIdsToIndex = sparseIntArray;
        sparseIntArray.put(2131231141, 1);
        sIdsToIndex.put(2131231152, 2);
        sIdsToIndex.put(2131231165, 3);
        sIdsToIndex.put(2131231281, 4);
    }
}
