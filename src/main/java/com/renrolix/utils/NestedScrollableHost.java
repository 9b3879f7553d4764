/*
 * Wraps one scrollable child inside a ViewPager2 and decides which of the two receives a drag. On
 * each intercepted event it finds the nearest ViewPager2 ancestor. If the child can scroll either
 * way along the pager's axis, it blocks parent interception on touch-down. Once a move passes the
 * touch slop, it either frees the parent or keeps it blocked, and it keeps downX and downY between
 * those two events. The return value is always FrameLayout's own.
 */
package com.renrolix.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public class NestedScrollableHost extends FrameLayout {

    public int touchSlop = 0;
    public float downX = 0;
    public float downY = 0;

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public final boolean canChildScroll(int orientation, Float delta) {
        // The sign is flipped because a positive drag delta reveals content toward the start:
        // delta -1 checks direction 1, toward the end. Only the first child is checked, and cases
        // 0 and 1 match ViewPager2's horizontal and vertical orientations.
        int direction = (int) Math.signum(-delta);
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child == null) return false;
        switch (orientation) {
            case 0:
                return child.canScrollHorizontally(direction);
            case 1:
                return child.canScrollVertically(direction);
            default:
                return false;
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        ViewParent viewParent = getParent();
        ViewParent parent = viewParent;
        while (parent != null && !(parent instanceof ViewPager2)) {
            parent = parent.getParent();
        }
        ViewPager2 parentViewPager = (ViewPager2) parent;
        if (parentViewPager == null) return super.onInterceptTouchEvent(e);

        int orientation = parentViewPager.getOrientation();
        // When the child cannot scroll along the pager's axis in either direction, events pass
        // through untouched and the pager behaves normally.
        if (canChildScroll(orientation, -1f) || canChildScroll(orientation, 1f)) {
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                downX = e.getX();
                downY = e.getY();
                // Blocks interception by the parent and, through it, by every ancestor up to the
                // pager, until a move decides otherwise.
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                float dx = e.getX() - downX;
                float dy = e.getY() - downY;
                boolean isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
                // Movement along the pager's axis counts half, so a drag must lean clearly that
                // way before it is treated as along the axis.
                float scaledDx = Math.abs(dx) * (isVpHorizontal ? .5f : 1f);
                float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1f : .5f);

                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // A drag across the pager's axis frees the ancestors to intercept. Example for
                    // a horizontal pager with slop 8, dx 20 and dy 4: the scaled values are 10 and
                    // 4, so the drag counts as horizontal. The else branch then asks whether the
                    // child can scroll toward its start, and if not, the pager gets the drag.
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(canChildScroll(orientation, isVpHorizontal ? dx : dy));
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
