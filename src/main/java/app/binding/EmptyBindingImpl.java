/*
 * Concrete binding for the empty layout, with no bound expressions. invalidateAll raises a dirty
 * flag and asks for a rebind, executeBindings only clears that flag, and hasPendingBindings
 * reports whether it is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class EmptyBindingImpl extends EmptyBinding {
    public static final SparseIntArray sIdsToIndex;
    /**
     * Pending-rebind bits, read and written only under this object's lock; 1 means a full rebind
     * is due.
     */
    public long mDirtyFlags;

    public EmptyBindingImpl(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a rebind only clears the pending state.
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
        sparseIntArray.put(2131230957, 1);
        sIdsToIndex.put(2131230887, 2);
    }
}
