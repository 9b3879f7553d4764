/*
 * On cancel, resets HomeFragment's list in three steps: the loaded flag, the scroll listener and a
 * first-page request. target must be a HomeFragment, or the cast throws ClassCastException.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.news2.HomeFragment;
import app.news2.OwnNewsScrollListener;

/**
 * Mode 1, the one the app uses: HomeFragment's category sheet was closed. The saved categories may
 * have changed, so its list starts again at page one.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int mode;
    public final Object target;

    public DialogCancelListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        HomeFragment homeFragment = (HomeFragment) target;
        // the next response replaces the list instead of being appended to it
        homeFragment.loaded = false;
        // and paging too: a new scroll listener counts the pages from the first again
        RecyclerView list = homeFragment.binding.recyclerView;
        // Without clearing first, the old listener and its page count would keep firing alongside
        // the new one.
        list.clearOnScrollListeners();
        list.addOnScrollListener(new OwnNewsScrollListener(homeFragment, (LinearLayoutManager) list.getLayoutManager()));
        // The page number is passed as the string "1".
        homeFragment.viewModel.loadMyNews("1");
    }
}
