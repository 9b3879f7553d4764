/*
 * onChanged always casts target to SwipeNewsFragment and the value to TopNewsResponse. An instance
 * must be built with that pairing, or the first update throws ClassCastException.
 */
package app.ui.widget;

import android.view.View;

import androidx.lifecycle.Observer;

import app.news2.SwipeNewsFragment;
import com.renrolix.model.TopNewsResponse;

/**
 * An observer shared by several sources; mode picks what it does. Mode 14 observes the top news of
 * a SwipeNewsFragment: a response becomes its cards, null only hides the progress bar.
 */
public final class SwipeObserver implements Observer {
    public final int mode;
    public final Object target;

    public SwipeObserver(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        SwipeNewsFragment swipeNewsFragment = (SwipeNewsFragment) target;
        TopNewsResponse topNewsResponse = (TopNewsResponse) obj;
        if (topNewsResponse != null) {
            // Kept for onSaveInstanceState.
            swipeNewsFragment.topNews = topNewsResponse.getTopNews();
            // Rendering reads the field that was just stored, so the saved list and the shown
            // cards are the same list.
            swipeNewsFragment.showCards(swipeNewsFragment.topNews);
        } else {
            // A null update leaves the earlier topNews and cards as they were.
            swipeNewsFragment.binding.progressBar.setVisibility(View.GONE);
        }
    }
}
