/*
 * Concrete recycler binding with nothing to bind. invalidateAll sets dirty bit 1 and requests a
 * rebind, executeBindings resets it, and hasPendingBindings reports whether a reset is still due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBindingImpl extends RecyclerBinding {
    public static final SparseIntArray sIdsToIndex;
    /**
     * Guarded by this object's lock in all three methods.
     */
    public long mDirtyFlags;

    public RecyclerBindingImpl(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, recyclerView);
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
        // Two view ids map to indexes 1 and 2; the table is filled once at class load.
        sparseIntArray.put(2131231285, 1);
        sIdsToIndex.put(2131230835, 2);
    }
}
