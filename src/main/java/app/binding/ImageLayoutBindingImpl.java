/*
 * Concrete image layout binding with no bound expressions. invalidateAll sets dirty bit 1 and
 * requests a rebind, executeBindings only resets the mask, and hasPendingBindings reports any bit
 * still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageLayoutBindingImpl extends ImageLayoutBinding {
    public static final SparseIntArray sIdsToIndex;
    /**
     * Pending-rebind bits, guarded by this object's monitor in every method that touches them.
     */
    public long mDirtyFlags;

    public ImageLayoutBindingImpl(Object obj, View view, ImageView imageView, ConstraintLayout constraintLayout) {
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
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIdsToIndex = sparseIntArray;
        // Four view ids map to indexes 1 through 4; the table is filled once when the class loads.
        sparseIntArray.put(2131231288, 1);
        sIdsToIndex.put(2131231164, 2);
        sIdsToIndex.put(2131231161, 3);
        sIdsToIndex.put(2131230819, 4);
    }
}
