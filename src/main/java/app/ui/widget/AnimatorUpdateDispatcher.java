/*
 * Applies each animation frame to the target that mode selects. Mode 0 copies the animated float
 * into the end icon's alpha, and mode 1 invalidates the parent of the host's content view. Any
 * other mode sets a drawer layout's scrim color from the animated fraction. The target is cast per
 * mode, so it must match.
 */
package app.ui.widget;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.anim.Easings;
import app.color.ColorHelper;
import app.content.ContentHost;
import app.navigation.DrawerScrim;
import app.transition.HostAnimator;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int mode;

    public AnimatorUpdateDispatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (mode) {
            case 0:
                EndIconDelegate this_autoCompleteEndIconDelegate = (AutoCompleteEndIconDelegate) target;
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                this_autoCompleteEndIconDelegate.endIconView.setAlpha(floatValue);
                break;
            case 1:
                HostAnimator hostAnimator = (HostAnimator) target;
                ((View) ((ContentHost) hostAnimator.host).contentView.getParent()).invalidate();
                break;
            default:
                float animatedFraction = valueAnimator.getAnimatedFraction();
                // Uses the fraction, not the animated value, so the animator's value range does
                // not matter. The lerped alpha is combined with a fixed base color by
                // ColorHelper.withAlpha.
                int scrimColor = ColorHelper.withAlpha(-1728053248, Easings.lerp(DrawerScrim.scrimAlpha, animatedFraction, 0));
                DrawerLayout this_drawerLayout = (DrawerLayout) target;
                this_drawerLayout.setScrimColor(scrimColor);
                break;
        }
    }

    public AnimatorUpdateDispatcher(HostAnimator hostAnimator, View view) {
        this.mode = 1;
        this.target = hostAnimator;
    }
}
