/*
 * Routes Animator callbacks to one of several unrelated targets, chosen by the mode fixed at
 * construction, and casts target to the type that mode expects. Mode 1 forwards start, end and
 * cancel to a ViewAnimationCallback, and mode 4 clears overlay state on both cancel and end. The
 * remaining modes act at end, where they reset a behavior, slide or runner, or reapply indicator
 * tints to an AnimatedDrawable. Mode 8 also acts at start: it sets one resolved tint color when
 * the animation starts and the full tint list when it ends. Any callback a mode does not handle
 * falls back to the empty adapter method.
 */
package app.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import app.callback.ViewAnimationCallback;
import app.drawable.AnimatedDrawable;
import app.progress.IndicatorEntry;
import app.progress.IndicatorView;
import app.runner.AnimationRunner;
import app.slide.SlideAnimation;
import app.tint.TintHelper;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

public final class AnimatorListenerDispatcher extends AnimatorListenerAdapter {
    /**
     * Selects the branch in every callback. A value that no case lists takes the default branch,
     * so at end the target must then be an AnimatedDrawable.
     */
    public final int mode;
    /**
     * Its type must match mode. Nothing checks this before the cast, so a mismatch throws
     * ClassCastException on the first callback that handles that mode.
     */
    public final Object target;

    public AnimatorListenerDispatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only modes 1 and 4 react to cancellation. Android also calls onAnimationEnd after
        // onAnimationCancel, so mode 4 clears the overlay fields twice, both times to the same
        // values.
        switch (mode) {
            case 1:
                ((ViewAnimationCallback) target).onCancel();
                break;
            case 4:
                ActionBarOverlayLayout overlayLayout = (ActionBarOverlayLayout) target;
                overlayLayout.M_3 = null;
                overlayLayout.z = false;
                break;
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
                // Refreshes the end icon, then starts the delegate's animator field from inside
                // this end callback, so that animation runs after this one.
                AutoCompleteEndIconDelegate this_autoCompleteEndIconDelegate = (AutoCompleteEndIconDelegate) target;
                this_autoCompleteEndIconDelegate.refreshEndIcon();
                this_autoCompleteEndIconDelegate.animator.start();
                break;
            case 1:
                ViewAnimationCallback callback = (ViewAnimationCallback) target;
                callback.onEnd();
                break;
            case 2:
                HideBottomViewOnScrollBehavior this_hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) target;
                this_hideBottomViewOnScrollBehavior.x = null;
                break;
            case 3:
                BottomSheetBehavior this_bottomSheetBehavior = (BottomSheetBehavior) target;
                // k0 is a java.lang.ref.Reference whose referent may already be gone. Both the
                // field and its get() result are checked before the view is asked to lay out again
                // after J(5).
                this_bottomSheetBehavior.J(5);
                Reference bottomSheetReference = this_bottomSheetBehavior.k0;
                if (bottomSheetReference != null && bottomSheetReference.get() != null) {
                    ((View) this_bottomSheetBehavior.k0.get()).requestLayout();
                }
                break;
            case 4:
                ActionBarOverlayLayout this_actionBarOverlayLayout = (ActionBarOverlayLayout) target;
                this_actionBarOverlayLayout.M_3 = null;
                this_actionBarOverlayLayout.z = false;
                break;
            case 5:
                SlideAnimation slideAnimation = (SlideAnimation) target;
                slideAnimation.view.setTranslationY(0.0f);
                slideAnimation.applyOffset(0.0f);
                break;
            case 6:
                AnimationRunner animationRunner = (AnimationRunner) target;
                animationRunner.complete();
                // Detaches itself after complete(), so a later run of the same animator no longer
                // reaches the runner.
                animator.removeListener(this);
                break;
            case 7:
                SideSheetBehavior this_sideSheetBehavior = (SideSheetBehavior) target;
                this_sideSheetBehavior.x(5);
                Reference sideSheetReference = this_sideSheetBehavior.F;
                if (sideSheetReference != null && sideSheetReference.get() != null) {
                    ((View) this_sideSheetBehavior.F.get()).requestLayout();
                }
                break;
            default:
                // Reached by mode 8 and by any mode no case lists. It walks a snapshot of entries
                // whose size is taken once, and hands each non-null tint list to the drawable
                // whole. The start branch instead applies one color resolved from that list.
                AnimatedDrawable animatedDrawable = (AnimatedDrawable) target;
                List<IndicatorEntry> entries = new ArrayList<>(animatedDrawable.entries);
                int index = 0;
                int size = entries.size();
                while (index < size) {
                    IndicatorEntry entry = entries.get(index);
                    ColorStateList colorStateList = entry.indicator.tintList;
                    if (colorStateList != null) {
                        TintHelper.setTintList(animatedDrawable, colorStateList);
                    }
                    index++;
                }
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (mode) {
            case 1:
                ViewAnimationCallback callback = (ViewAnimationCallback) target;
                callback.onStart();
                break;
            case 8:
                AnimatedDrawable animatedDrawable = (AnimatedDrawable) target;
                List<IndicatorEntry> entries = new ArrayList<>(animatedDrawable.entries);
                int index = 0;
                int size = entries.size();
                while (index < size) {
                    IndicatorEntry entry = entries.get(index);
                    IndicatorView indicator = entry.indicator;
                    ColorStateList colorStateList = indicator.tintList;
                    if (colorStateList != null) {
                        // Resolves the color for the indicator's current stateSet and falls back
                        // to the list's default color when no state matches. For example, a list
                        // holding only a default color always yields that color.
                        TintHelper.setTint(animatedDrawable, colorStateList.getColorForState(indicator.stateSet, colorStateList.getDefaultColor()));
                    }
                    index++;
                }
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }

    public AnimatorListenerDispatcher(ViewAnimationCallback callback, View view) {
        this.mode = 1;
        this.target = callback;
    }
}
