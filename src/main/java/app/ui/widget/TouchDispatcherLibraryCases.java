/*
 * On an ACTION_UP in mode 0, treats target as an AutoCompleteEndIconDelegate, clears its
 * dropDownShown flag when the previous touch was long ago, calls showDropDown, then marks it shown
 * and stamps lastTouchTime.
 */
package app.ui.widget;


/** TouchDispatcher's library mode 0, which nothing in the app constructs; kept out of the build (README). */
final class TouchDispatcherLibraryCases {
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                AutoCompleteEndIconDelegate this_autoCompleteEndIconDelegate = (AutoCompleteEndIconDelegate) target;
                // Action 1 is MotionEvent.ACTION_UP.
                if (motionEvent.getAction() == 1) {
                    long elapsed = System.currentTimeMillis() - this_autoCompleteEndIconDelegate.lastTouchTime;
                    // A tap more than 300 ms after the previous one, or after the clock moved
                    // backwards so elapsed is negative, resets dropDownShown before showDropDown.
                    // For example, a last touch at 1000 and this one at 1200 gives 200, so the
                    // flag is left set.
                    if (elapsed < 0 || elapsed > 300) {
                        this_autoCompleteEndIconDelegate.dropDownShown = false;
                    }
                    this_autoCompleteEndIconDelegate.showDropDown();
                    // Set and stamped after showDropDown, so a second up within 300 ms reaches
                    // showDropDown with the flag still true.
                    this_autoCompleteEndIconDelegate.dropDownShown = true;
                    this_autoCompleteEndIconDelegate.lastTouchTime = System.currentTimeMillis();
                }
                // Every event, up or not, returns false, so the touch is never reported as
                // consumed.
                return false;
        }
    }
}
