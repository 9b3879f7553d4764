/*
 * Reacts to focus changes according to mode. Mode 0 re-evaluates the clear-text icon, and any
 * other mode updates an auto-complete delegate.
 */
package app.ui.widget;

import android.view.View;

public final class FocusDispatcher implements View.OnFocusChangeListener {
    public final int mode;
    public final EndIconDelegate owner;

    public FocusDispatcher(EndIconDelegate owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        switch (mode) {
            case 0:
                ClearTextEndIconDelegate owner = (ClearTextEndIconDelegate) this.owner;
                // Ignores the focused argument and recomputes from both views.
                owner.animateEndIcon(owner.shouldShowEndIcon());
                break;
            default:
                AutoCompleteEndIconDelegate owner1 = (AutoCompleteEndIconDelegate) this.owner;
                // Stores the new focus state before refreshEndIcon runs. On focus loss it also
                // animates the icon closed and clears dropDownShown.
                owner1.focused = focused;
                owner1.refreshEndIcon();
                if (!focused) {
                    owner1.animateEndIcon(false);
                    owner1.dropDownShown = false;
                    break;
                }
                break;
        }
    }
}
