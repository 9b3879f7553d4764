/*
 * Concrete image card binding that binds nothing. invalidateAll marks it dirty and requests a
 * rebind, executeBindings clears the mark, and hasPendingBindings reports whether it is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageCardBindingImpl extends ImageCardBinding {
    public static final SparseIntArray sIdsToIndex;
    /**
     * Set to 1 by invalidateAll; any nonzero value makes hasPendingBindings return true.
     */
    public long mDirtyFlags;

    public ImageCardBindingImpl(Object obj, View view, ImageView imageView, ConstraintLayout constraintLayout) {
        super(obj, view, imageView, constraintLayout);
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
        requestRebind();
    }

    static {
        // Built once at class load, mapping three view ids to indexes 1, 2 and 3.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIdsToIndex = sparseIntArray;
        sparseIntArray.put(2131231288, 1);
        sIdsToIndex.put(2131231118, 2);
        sIdsToIndex.put(2131231115, 3);
    }
}
