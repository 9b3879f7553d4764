/*
 * Keeps a view moved vertically by offsetTop from its laid-out top, and restores its laid-out
 * left, so the offset can be applied again after a new layout.
 */
package app.view;

import compat.ViewOffsets;

import android.view.View;

public final class ViewOffsetHelper {
    public final View view;

    public int offsetTop;

    public int layoutTop;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    // Moves the view to offsetTop below its laid-out top and back to its laid-out left.
    public final void applyOffsets() {
        // Example: with offsetTop 10, layoutTop 100 and a current top of 104, the view moves down
        // by 6 to end at 110.
        ViewOffsets.offsetTopAndBottom(this.view, this.offsetTop - (view.getTop() - layoutTop));
        ViewOffsets.offsetLeftAndRight(this.view, 0 - (view.getLeft() - layoutLeft));
    }
    public final boolean setOffsetTop(int offsetTop) {
        if (this.offsetTop != offsetTop) {
            this.offsetTop = offsetTop;
            applyOffsets();
            return true;
        }
        return false;
    }
    public int layoutLeft;
}
