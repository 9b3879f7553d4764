// Stands in for card-stack-view (com.yuyakaido.android.cardstackview), written from this app's callers.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Lays the cards out one on another, the top position in front; swipes and rewinds move at once. */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private final Context context;
    private final CardStackListener listener;
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8.0f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20.0f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();
    private RewindAnimationSetting rewindAnimationSetting = new RewindAnimationSetting.Builder().build();
    /**
     * The overlay interpolator is stored but never read in this stub; the library uses it to fade
     * a card's overlays while it is dragged.
     */
    private Interpolator overlayInterpolator = new LinearInterpolator();

    private int topPosition = 0;
    private boolean appearPending = true;
    private int dragPosition = -1;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setStackFrom(StackFrom stackFrom) { this.stackFrom = stackFrom; }

    public void setVisibleCount(int visibleCount) { this.visibleCount = visibleCount; }

    public void setTranslationInterval(float translationInterval) { this.translationInterval = translationInterval; }

    public void setScaleInterval(float scaleInterval) { this.scaleInterval = scaleInterval; }

    public void setSwipeThreshold(float swipeThreshold) { this.swipeThreshold = swipeThreshold; }

    public void setMaxDegree(float maxDegree) { this.maxDegree = maxDegree; }

    public void setDirections(List<Direction> directions) { this.directions = directions; }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) { this.canScrollHorizontal = canScrollHorizontal; }

    public void setCanScrollVertical(boolean canScrollVertical) { this.canScrollVertical = canScrollVertical; }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) { this.swipeableMethod = swipeableMethod; }

    public void setSwipeAnimationSetting(SwipeAnimationSetting setting) { this.swipeAnimationSetting = setting; }

    public void setRewindAnimationSetting(RewindAnimationSetting setting) { this.rewindAnimationSetting = setting; }

    public void setOverlayInterpolator(Interpolator overlayInterpolator) { this.overlayInterpolator = overlayInterpolator; }

    public int getTopPosition() {
        return topPosition;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        // new data after the last card went: the stack starts again at its first card
        if (topPosition >= getItemCount()) {
            topPosition = 0;
            appearPending = true;
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft(), top = getPaddingTop();
        int right = getWidth() - getPaddingRight(), bottom = getHeight() - getPaddingBottom();
        float step = translationInterval * context.getResources().getDisplayMetrics().density;
        int last = Math.min(topPosition + visibleCount, state.getItemCount()) - 1;
        // the cards behind are added first, so the top position is drawn last
        for (int position = last; position >= topPosition; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(right - left - lp.leftMargin - lp.rightMargin, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(bottom - top - lp.topMargin - lp.bottomMargin, View.MeasureSpec.EXACTLY));
            layoutDecoratedWithMargins(view, left, top, right, bottom);
            int index = position - topPosition;
            float scale = 1.0f - index * (1.0f - scaleInterval);
            view.setPivotX(view.getWidth() / 2.0f);
            view.setPivotY(stackFrom == StackFrom.Top ? 0.0f : view.getHeight() / 2.0f);
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationX(0.0f);
            // Only StackFrom.Top shifts the cards behind; the library's other stack directions get
            // no offset here.
            view.setTranslationY(stackFrom == StackFrom.Top ? -index * step : 0.0f);
            view.setRotation(0.0f);
        }
        if (appearPending && topPosition < state.getItemCount()) {
            appearPending = false;
            listener.onCardAppeared(findViewByPosition(topPosition), topPosition);
        }
    }

    @Override
    public void scrollToPosition(int position) {
        if (position >= 0 && position <= getItemCount()) {
            topPosition = position;
            appearPending = true;
            requestLayout();
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (position > topPosition && topPosition < getItemCount()) {
            // Only the direction of the swipe setting is used here, and the card leaves at once,
            // where the library animates the swipe with the setting's duration and interpolator.
            swipe(swipeAnimationSetting.getDirection());
        } else if (position < topPosition && position >= 0) {
            topPosition = position;
            appearPending = true;
            requestLayout();
            listener.onCardRewound();
        }
    }

    private void swipe(Direction direction) {
        listener.onCardDisappeared(findViewByPosition(topPosition), topPosition);
        topPosition++;
        appearPending = true;
        requestLayout();
        listener.onCardSwiped(direction);
    }

    // A touch drag (from CardStackView): the top card follows the finger, and on release it is swiped
    // when it went past the threshold and manual swipes are allowed, otherwise it goes back.
    void startDrag() {
        dragPosition = topPosition;
    }

    void drag(float dx, float dy) {
        View view = findViewByPosition(topPosition);
        if (dragPosition != topPosition || view == null || swipeableMethod == SwipeableMethod.Automatic) {
            return;
        }
        dx = canScrollHorizontal ? dx : 0;
        dy = canScrollVertical ? dy : 0;
        if (dx == 0 && dy == 0) {
            return;
        }
        view.setTranslationX(dx);
        view.setTranslationY(dy);
        view.setRotation(maxDegree * dx / getWidth());
        listener.onCardDragging(direction(dx, dy), Math.min(1.0f, ratio(dx, dy) / swipeThreshold));
    }

    void release(float dx, float dy) {
        if (dragPosition != topPosition || findViewByPosition(topPosition) == null) {
            return;
        }
        dragPosition = -1;
        dx = canScrollHorizontal ? dx : 0;
        dy = canScrollVertical ? dy : 0;
        Direction direction = direction(dx, dy);
        if (swipeableMethod == SwipeableMethod.AutomaticAndManual && directions.contains(direction) && ratio(dx, dy) >= swipeThreshold) {
            swipe(direction);
        } else {
            requestLayout();
            listener.onCardCanceled();
        }
    }

    private Direction direction(float dx, float dy) {
        if (Math.abs(dx) >= Math.abs(dy)) {
            return dx < 0 ? Direction.Left : Direction.Right;
        }
        return dy < 0 ? Direction.Top : Direction.Bottom;
    }

    private float ratio(float dx, float dy) {
        return Math.max(Math.abs(dx) / getWidth(), Math.abs(dy) / getHeight());
    }
}
