/*
 * End icon delegate whose only work is in configure. Mode 0 detaches the end icon's click and
 * long-click listeners and refreshes its clickable state, and any other mode leaves the icon
 * untouched.
 */
package app.ui.widget;

import app.view.ViewHelpers;
import com.google.android.material.internal.CheckableImageButton;

public final class NoOpEndIconDelegate extends EndIconDelegate {

    public final int mode;

    public NoOpEndIconDelegate(
            EndCompoundLayout textInputLayout, int mode) {
        super(textInputLayout);
        this.mode = mode;
    }

    @Override
    public void configure() {
        switch (mode) {
            case 0:
                EndCompoundLayout layout = endLayout;
                layout.endIconClickListener = null;
                CheckableImageButton endIconView = layout.endIconView;
                endIconView.setOnLongClickListener(null);
                // Runs after both listeners are cleared, so the clickable state reflects the
                // cleared icon.
                ViewHelpers.updateClickable(endIconView, null);
                break;
            default:
                break;
        }
    }
}
