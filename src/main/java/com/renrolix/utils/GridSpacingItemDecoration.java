/*
 * Sets RecyclerView item offsets so a grid of spanCount columns has spacing between columns and
 * between rows, but none on the outer edges. The offsets depend only on the parent width, spacing,
 * spanCount and the item's layout position.
 */
package com.renrolix.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int spanCount;
    /**
     * Whether the last item asked for was at the left edge; the offsets themselves go by position
     * alone.
     */
    public boolean expectingLeftEdge = false;

    public GridSpacingItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This is the width each cell keeps after spanCount - 1 gaps. For width 1080, spacing 30
        // and 3 columns: (1080 - 60) / 3 = 340. spanCount must be above zero.
        float wl = ((float) parent.getWidth() - ((float) spacing * (float) (spanCount - 1))) / (float) spanCount;
        // This is the inset that shrinks a cell from its equal share to that width: 1080 / 3 =
        // 360, minus 340, gives 20.
        int wi = (parent.getWidth() / spanCount) - (int) wl;
        int position = parent.getChildViewHolder(view).getLayoutPosition();

        // Only the first row gets no top spacing; every later row is pushed down by spacing.
        if (position < spanCount) { // top edge
            outRect.top = 0;
        } else {
            outRect.top = spacing;
        }

        // item is at the left edge
        if (position % spanCount == 0) {
            outRect.left = 0;
            outRect.right = wi;
            expectingLeftEdge = true;
        }
        // item is at the right edge
        else if ((position + 1) % spanCount == 0) {
            expectingLeftEdge = false;
            outRect.right = 0;
            outRect.left = wi;
        }
        // item is in the middle
        else {
            // For the second column, left is spacing - wi, 30 - 20 = 10, so with column 0's right
            // of 20 the gap totals 30. With 3 columns it is also second-to-last, and its right of
            // 10 plus the last column's left of 20 again makes 30.
            if (position % spanCount == 1) {
                expectingLeftEdge = false;
                outRect.left = spacing - wi;
                if ((position + 2) % spanCount == 0) {
                    outRect.right = spacing - wi;
                } else {
                    outRect.right = spacing / 2;
                }
            } else {
                expectingLeftEdge = false;
                // A later second-to-last column takes spacing - wi on the right, pairing with the
                // last column's left of wi; any other middle column takes half the spacing on each
                // side.
                if ((position + 2) % spanCount == 0) {
                    outRect.left = spacing / 2;
                    outRect.right = spacing - wi;
                } else {
                    outRect.left = spacing / 2;
                    outRect.right = spacing / 2;
                }
            }
        }
        outRect.bottom = 0; // item bottom
    }
}
