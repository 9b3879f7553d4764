/*
 * Concrete list binding with no bound expressions. invalidateAll sets dirty bit 1 and requests a
 * rebind, and executeBindings only resets the mask. A static table maps eleven view ids to indexes
 * 1 through 11.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class LinearListBindingImpl extends LinearListBinding {
    public static final SparseIntArray sIdsToIndex;
    /**
     * Pending-rebind mask, guarded by this object's monitor in every method that touches it.
     */
    public long mDirtyFlags;

    public LinearListBindingImpl(Object obj, View view, LinearLayout linearLayout, ConstraintLayout constraintLayout, ProgressBar progressBar, TextView textView, RecyclerView recyclerView) {
        super(obj, view, linearLayout, constraintLayout, progressBar, textView, recyclerView);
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
        // Filled once at class load with one index per id. The ids 2131231281 and 2131231166 also
        // appear in other bindings' tables with different indexes, so an index is meaningful only
        // within its own layout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIdsToIndex = sparseIntArray;
        sparseIntArray.put(2131230956, 1);
        sIdsToIndex.put(2131231281, 2);
        sIdsToIndex.put(2131230791, 3);
        sIdsToIndex.put(2131230915, 4);
        sIdsToIndex.put(2131231202, 5);
        sIdsToIndex.put(2131231306, 6);
        sIdsToIndex.put(2131231307, 7);
        sIdsToIndex.put(2131231308, 8);
        sIdsToIndex.put(2131231236, 9);
        sIdsToIndex.put(2131231290, 10);
        sIdsToIndex.put(2131231166, 11);
    }
}
