/*
 * Concrete swipe list binding with no bound expressions. invalidateAll sets dirty bit 1 and
 * requests a rebind, executeBindings resets the mask without touching any view, and
 * hasPendingBindings reports a nonzero mask.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeListBindingImpl extends SwipeListBinding {
    public static final SparseIntArray sIdsToIndex;
    /**
     * Pending-rebind bits, read and written only under this object's lock.
     */
    public long mDirtyFlags;

    public SwipeListBindingImpl(Object obj, View view, ConstraintLayout constraintLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, ProgressBar progressBar) {
        super(obj, view, constraintLayout, recyclerView, swipeRefreshLayout, progressBar);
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
        // Three view ids map to indexes 1 through 3; the table is built once when the class loads.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIdsToIndex = sparseIntArray;
        sparseIntArray.put(2131230965, 1);
        sIdsToIndex.put(2131230964, 2);
        sIdsToIndex.put(2131231166, 3);
    }
}
