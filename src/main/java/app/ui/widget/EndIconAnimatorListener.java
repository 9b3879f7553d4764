/*
 * Switches the clear-text end icon's visibility at the edges of its animations. Mode 0, on the
 * show set, makes the icon visible when the set starts. Mode 1, on the fade-out, hides it only
 * when the fade ends. Any other pairing of callback and mode does nothing.
 */
package app.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class EndIconAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final ClearTextEndIconDelegate owner;

    public EndIconAnimatorListener(ClearTextEndIconDelegate owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 1:
                owner.endLayout.setEndIconVisible(false);
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (mode) {
            case 0:
                owner.endLayout.setEndIconVisible(true);
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
