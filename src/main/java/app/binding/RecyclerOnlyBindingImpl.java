/*
 * Concrete binding for the recycler-only layout, with no bound expressions. invalidateAll sets a
 * dirty bit and requests a rebind, executeBindings clears the mask, and hasPendingBindings reports
 * any bit still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerOnlyBindingImpl extends RecyclerOnlyBinding {
    public static final SparseIntArray sIdsToIndex;
    public long mDirtyFlags;

    public RecyclerOnlyBindingImpl(Object obj, View view, RecyclerView recyclerView) {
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
            // Bit 2 is used here. executeBindings clears the whole mask and hasPendingBindings
            // tests for any nonzero value, so within this class the bit chosen has no effect.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIdsToIndex = sparseIntArray;
        sparseIntArray.put(2131230970, 1);
    }
}
