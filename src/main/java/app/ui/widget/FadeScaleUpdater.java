/*
 * Copies each frame's animated float onto the owner's end icon view. Mode 0 sets its alpha, and
 * any other mode sets its scale. The animator must produce Float values, as the ofFloat animators
 * do, or the cast fails.
 */
package app.ui.widget;

import android.animation.ValueAnimator;
import android.view.View;

public final class FadeScaleUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final ClearTextEndIconDelegate owner;

    public FadeScaleUpdater(ClearTextEndIconDelegate owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (mode) {
            case 0:
                EndIconDelegate this_endIconDelegate = (EndIconDelegate) this.owner;
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                this_endIconDelegate.endIconView.setAlpha(floatValue);
                break;
            default:
                EndIconDelegate this_endIconDelegate1 = (EndIconDelegate) this.owner;
                float floatValue1 = (Float) valueAnimator.getAnimatedValue();
                View view = this_endIconDelegate1.endIconView;
                view.setScaleX(floatValue1);
                // X and Y take the same value so the icon scales uniformly; for example, 0.8 gives
                // 80% in both directions.
                view.setScaleY(floatValue1);
                break;
        }
    }
}
