/*
 * Binds a fixed drawable into the frame's image view through Glide. invalidateAll sets dirty bit 1
 * and requests a rebind. executeBindings snapshots and clears the mask under the lock, then, if
 * bit 1 was set, loads the drawable and shows a placeholder until it is ready.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.renrolix.R;

public final class ImageFrameBindingImpl extends ImageFrameBinding {
    public static final SparseIntArray sIdsToIndex;
    public long mDirtyFlags;

    public ImageFrameBindingImpl(Object obj, View view, ImageView imageView, ConstraintLayout constraintLayout) {
        super(obj, view, imageView, constraintLayout);
    }

    @Override
    public final void executeBindings() {
        long j;
        int i;
        synchronized (this) {
            // The mask is read and reset in one locked step, so a flag raised during the load
            // below stays set for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        long j2 = j & 1;
        if (j2 != 0) {
            // drawable resource shown in the frame
            i = R.drawable.nav_header_image;
        } else {
            // With bit 1 clear the resource id stays 0, and the load below is skipped, so 0 is
            // never handed to Glide.
            i = 0;
        }
        if (j2 != 0) {
            ImageView imageView = this.imageView;
            Integer resource = Integer.valueOf(i);

            Glide.with(imageView.getContext()).load(resource).placeholder(R.mipmap.ic_placeholder).into(imageView);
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
        sparseIntArray.put(2131230989, 2);
    }
}
