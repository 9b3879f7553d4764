/*
 * Concrete swipe text list binding with no bound expressions. invalidateAll sets dirty bit 1 and
 * requests a rebind, executeBindings only clears the mask, and hasPendingBindings reports whether
 * it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeTextListBindingImpl extends SwipeTextListBinding {
    public static final SparseIntArray sIdsToIndex;
    /**
     * Pending-rebind bits, guarded by this object's monitor wherever they are touched.
     */
    public long mDirtyFlags;

    public SwipeTextListBindingImpl(Object obj, View view, SwipeRefreshLayout swipeRefreshLayout, TextView textView, ProgressBar progressBar, RecyclerView recyclerView) {
        super(obj, view, swipeRefreshLayout, textView, progressBar, recyclerView);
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
        // Four view ids map to indexes 1 through 4. The first and third ids also appear in
        // SwipeListBindingImpl's table, with the same indexes 1 and 3.
        sparseIntArray.put(2131230965, 1);
        sIdsToIndex.put(2131231290, 2);
        sIdsToIndex.put(2131231166, 3);
        sIdsToIndex.put(2131231102, 4);
    }
}
