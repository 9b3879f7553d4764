/*
 * Builds a StateListAnimator that animates a view's elevation between zero and a given value
 * according to its drawable state, then installs it on the view.
 */
package app.view;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.view.View;

public abstract class ViewElevationUtils {

    /**
     * An attribute array holding only android:stateListAnimator, in the form
     * obtainStyledAttributes takes.
     */
    public static final int[] STATE_LIST_ANIMATOR_ATTRS = new int[] {android.R.attr.stateListAnimator};

    public static void applyElevationStateAnimator(final View view, float dipElevation) {
        // animation duration from an integer resource
        final int duration =
                view.getResources().getInteger(2131296258);
        // States are matched in the order they are added. The more specific set therefore has to
        // come before the plain enabled one, and the empty set added last catches every other
        // state, including disabled.
        final StateListAnimator stateListAnimator = new StateListAnimator();
        // enabled, one app-defined state set and another app-defined state not set
        final int[] disabledState = new int[] {android.R.attr.state_enabled, 2130904086, -2130904087};
        final ObjectAnimator disabledAnimator =ObjectAnimator.ofFloat(view, "elevation", 0f).setDuration(duration);
        stateListAnimator.addState(disabledState, disabledAnimator);
        final ObjectAnimator enabledAnimator =
                ObjectAnimator.ofFloat(view, "elevation", dipElevation).setDuration(duration);
        stateListAnimator.addState(new int[] {android.R.attr.state_enabled}, enabledAnimator);
        // A zero duration makes the drop to no elevation immediate.
        final ObjectAnimator defaultAnimator =ObjectAnimator.ofFloat(view, "elevation", 0f).setDuration(0);
        stateListAnimator.addState(new int[0], defaultAnimator);
        view.setStateListAnimator(stateListAnimator);
    }
}
