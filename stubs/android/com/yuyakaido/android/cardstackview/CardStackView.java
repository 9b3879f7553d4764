// Stands in for card-stack-view (com.yuyakaido.android.cardstackview), written from this app's callers.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {
    private float downX;
    private float downY;
    private boolean dragging;

    public CardStackView(Context context) {
        super(context);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void swipe() {
        if (getLayoutManager() instanceof CardStackLayoutManager) {
            smoothScrollToPosition(((CardStackLayoutManager) getLayoutManager()).getTopPosition() + 1);
        }
    }

    public void rewind() {
        if (getLayoutManager() instanceof CardStackLayoutManager) {
            smoothScrollToPosition(((CardStackLayoutManager) getLayoutManager()).getTopPosition() - 1);
        }
    }

    /**
     * Unlike the library, which lets RecyclerView's own scrolling drive the card drag through its
     * layout manager, this stub tracks the finger itself past the touch slop and feeds startDrag,
     * drag and release to the manager. Its onTouchEvent also consumes every event.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return drag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        drag(event);
        return true;
    }

    // Takes the touch from the card once the finger moved past the touch slop; true while dragging.
    private boolean drag(MotionEvent event) {
        if (!(getLayoutManager() instanceof CardStackLayoutManager)) {
            return false;
        }
        CardStackLayoutManager manager = (CardStackLayoutManager) getLayoutManager();
        float dx = event.getX() - downX, dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                manager.startDrag();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    manager.drag(dx, dy);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    manager.release(dx, dy);
                }
                dragging = false;
                break;
        }
        return dragging;
    }
}
