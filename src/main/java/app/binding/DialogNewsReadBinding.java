/*
 * Holds the dialog's LiveTextView as textBody, and callers fill it themselves; no data flows
 * through the binding. executeBindings only clears dirtyFlags. invalidateAll sets bit 1 and
 * requests a rebind, so hasPendingBindings reports true until that empty bind has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renrolix.library.LiveTextView;

/**
 * Exposes the dialog's text body, and declares no bindable variables.
 */
public final class DialogNewsReadBinding extends ViewDataBinding {
    /**
     * No view id is listed: the text body and toolbar are found by their binding tags.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final LiveTextView textBody;

    public DialogNewsReadBinding(Object obj, View view, LiveTextView liveTextView) {
        super(obj, view, 0);
        this.textBody = liveTextView;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The exact bit makes no difference, because executeBindings clears every flag without
            // looking at them.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
