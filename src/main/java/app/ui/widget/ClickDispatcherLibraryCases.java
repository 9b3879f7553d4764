/*
 * Routes an end-icon click to one of four behaviours picked by mode. Each mode casts the shared
 * target to the delegate it belongs to: clearing a text field, opening an autocomplete dropdown,
 * toggling password masking, or a call on a material datepicker object. A target of the wrong type
 * for its mode throws ClassCastException, and a mode above 3 does nothing.
 */
package app.ui.widget;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

/** ClickDispatcher's library modes 0-3, which nothing in the app constructs; kept out of the build (README). */
final class ClickDispatcherLibraryCases {
    public final void onClick(View view) {
        switch (mode) {
            // Clears the text in place and then refreshes the icon. With no EditText attached, the
            // click does nothing.
            case 0:
                ClearTextEndIconDelegate this_clearTextEndIconDelegate = (ClearTextEndIconDelegate) target;
                EditText editText = this_clearTextEndIconDelegate.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // clear() empties the Editable in place, so the same text object stays
                        // attached and its watchers see the change.
                        text.clear();
                    }
                    // Runs even when getText returned null, so the icon is refreshed after every
                    // click on an attached field.
                    this_clearTextEndIconDelegate.refreshEndIcon();
                }
                break;
            case 1:
                ((AutoCompleteEndIconDelegate) target).showDropDown();
                break;
            case 2:
                PasswordEndIconDelegate this_passwordEndIconDelegate = (PasswordEndIconDelegate) target;
                TextView editText1 = this_passwordEndIconDelegate.editText;
                if (editText1 != null) {
                    // Capture current cursor selection
                    int selection = editText1.getSelectionEnd();
                    // The field is read again for the masking check instead of reusing editText1.
                    TextView editText2 = this_passwordEndIconDelegate.editText;
                    // Text counts as masked only when PasswordTransformationMethod is set. Any
                    // other method, including null, counts as visible and is switched to masked.
                    if (editText2 != null && (editText2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        // Setting null removes the transformation, so the text is shown in plain
                        // form.
                        this_passwordEndIconDelegate.editText.setTransformationMethod(null);
                    } else {
                        this_passwordEndIconDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection, so only a real cursor
                    // position is put back after the toggle. This keeps the cursor from jumping.
                    if (selection >= 0) {
                        this_passwordEndIconDelegate.editText.setSelection(selection);
                    }
                    // Refreshed after the toggle so the icon matches the new masked or visible
                    // state.
                    this_passwordEndIconDelegate.refreshEndIcon();
                }
                break;
            case 3:
                ((com.google.android.material.datepicker.l_2) target).b0();
                throw null;
        }
    }
}
