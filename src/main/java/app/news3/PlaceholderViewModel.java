/*
 * ViewModel with no state or behaviour; its constructor does nothing.
 */
package app.news3;

import androidx.lifecycle.ViewModel;

public final class PlaceholderViewModel extends ViewModel {
    public PlaceholderViewModel() {

    }
}
