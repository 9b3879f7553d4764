/*
 * Shows a clear-text end icon while its field is focused and non-empty, and hides it otherwise.
 * Showing plays a fade-in together with a scale-up from 0.8; hiding plays a fade-out. configure()
 * must run before animateEndIcon, because it creates animatorSet and fadeAnimator, which are null
 * until then. One focus listener serves both the field and the icon and calls animateEndIcon on
 * every change. The animator listeners switch the icon's visibility at the start of the show set
 * and at the end of the fade-out.
 */
package app.ui.widget;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import app.anim.Easings;
import app.motion.ThemeMotion;
import app.task.DispatchRunnable;

public final class ClearTextEndIconDelegate extends EndIconDelegate {
    private static final int ANIMATION_FADE_DURATION = 100;
    private static final int ANIMATION_SCALE_DURATION = 150;
    private static final float ANIMATION_SCALE_FROM_VALUE = 0.8f;

    public AnimatorSet animatorSet;
    public ValueAnimator fadeAnimator;
    /**
     * Fade length in ms, read from a theme attribute with a 100 ms fallback. Both the fade-in and
     * the fade-out use it.
     */
    public final int showDuration;
    /**
     * Reads the same theme attribute as showDuration but falls back to 150 ms. Only the scale
     * animator uses it.
     */
    public final int hideDuration;
    public final TimeInterpolator scaleInterpolator;
    public final TimeInterpolator fadeInInterpolator;
    public EditText editText;
    /**
     * Both listeners take this delegate as owner. The focus listener instance is returned for both
     * the icon and the edit text.
     */
    public final ClickDispatcher clickListener = new ClickDispatcher(0, this);
    public final FocusDispatcher focusListener = new FocusDispatcher(this, 0);

    public ClearTextEndIconDelegate(EndCompoundLayout textInputLayout) {
        super(textInputLayout);
        showDuration =
                ThemeMotion.resolveDuration(
                        textInputLayout.getContext(), 2130903886, ANIMATION_FADE_DURATION);
        hideDuration =
                ThemeMotion.resolveDuration(
                        textInputLayout.getContext(), 2130903886, ANIMATION_SCALE_DURATION);
        fadeInInterpolator =
                ThemeMotion.resolveInterpolator(
                        textInputLayout.getContext(),
                        2130903895,
                        Easings.linear);
        scaleInterpolator =
                ThemeMotion.resolveInterpolator(
                        textInputLayout.getContext(),
                        2130903893,
                        Easings.decelerate);
    }

    @Override
    public void updateEndIcon() {
        // Animates only when no suffix text is set. onEndIconChanged below does the opposite, so
        // exactly one of the two acts for a given suffix state.
        if (endLayout.suffixText != null) {
            return;
        }
        animateEndIcon(shouldShowEndIcon());
    }

    @Override
    public int getContentDescriptionRes() {
        return 2131820598;
    }

    @Override
    public int getIconRes() {
        return 2131165422;
    }

    @Override
    public View.OnFocusChangeListener getFocusChangeListener() {
        return focusListener;
    }

    @Override
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    public View.OnFocusChangeListener getEditTextFocusListener() {
        return focusListener;
    }

    @Override
    public void setEditText(EditText editText) {
        this.editText = editText;
        // Sets the first visibility directly, without animation, when the field is attached.
        textInputLayout.setEndIconVisible(shouldShowEndIcon());
    }

    @Override
    public void onEndIconChanged(boolean shouldShowEndIcon) {
        if (endLayout.suffixText == null) {
            return;
        }
        animateEndIcon(shouldShowEndIcon);
    }

    @Override
    public void configure() {
        ValueAnimator scaleAnimator =
                ValueAnimator.ofFloat(ANIMATION_SCALE_FROM_VALUE, 1.0f);
        scaleAnimator.setInterpolator(scaleInterpolator);
        scaleAnimator.setDuration(hideDuration);
        scaleAnimator.addUpdateListener(new FadeScaleUpdater(this, 1));

        ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        fadeInAnimator.setInterpolator(fadeInInterpolator);
        fadeInAnimator.setDuration(showDuration);
        fadeInAnimator.addUpdateListener(new FadeScaleUpdater(this, 0));

        animatorSet = new AnimatorSet();
        // Scale (0.8 to 1 over hideDuration) and fade (0 to 1 over showDuration) run in parallel.
        // With the fallbacks that is 150 ms and 100 ms, so the set lasts 150 ms.
        animatorSet.playTogether(scaleAnimator, fadeInAnimator);
        animatorSet.addListener(new EndIconAnimatorListener(this, 0));

        fadeAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        fadeAnimator.setInterpolator(fadeInInterpolator);
        fadeAnimator.setDuration(showDuration);
        fadeAnimator.addUpdateListener(new FadeScaleUpdater(this, 0));
        // Listener mode 1 hides the icon only when the fade ends, so the icon stays visible while
        // it fades.
        fadeAnimator.addListener(new EndIconAnimatorListener(this, 1));
    }

    @Override
    public void postEndIconUpdate() {
        View focusedView = editText;
        if (focusedView != null) {
            // Defers DispatchRunnable mode 1 to the edit text's message queue. Nothing happens
            // when no edit text has been set.
            focusedView.post(new DispatchRunnable(1, this));
        }
    }

    public void animateEndIcon(boolean shouldShowEndIcon) {
        // When the icon is already in the requested state the animation is jumped to its end.
        final boolean skipAnimation = endLayout.isEndIconVisible() == shouldShowEndIcon;
        // A show request is ignored while the set is already running, so repeated focus events do
        // not restart it.
        if (shouldShowEndIcon && !animatorSet.isRunning()) {
            // Cancel also fires the fade-out's end callback, which hides the icon. Starting the
            // set afterwards makes it visible again, so this order leaves the icon shown.
            fadeAnimator.cancel();
            animatorSet.start();
            if (skipAnimation) {
                animatorSet.end();
            }
        } else if (!shouldShowEndIcon) {
            // Hiding restarts the fade-out even if it is already running. Cancelling the set first
            // stops its updaters from writing alpha and scale.
            animatorSet.cancel();
            fadeAnimator.start();
            if (skipAnimation) {
                fadeAnimator.end();
            }
        }
    }

    /**
     * Returns true if the EditText has some input and is focused to show the clear text container;
     * false otherwise.
     */
    public boolean shouldShowEndIcon() {
        // A null edit text returns false before any other check. Focus on either the field or the
        // icon counts.
        return (editText != null)
                && (editText.hasFocus() || endIconView.hasFocus())
                && editText.getText().length() > 0;
    }
}
