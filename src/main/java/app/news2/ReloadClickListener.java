/*
 * Opens the grid dialog of the HomeFragment it was built with whenever the bound view is clicked.
 * The type chosen at construction selects a switch branch, but every branch calls showGridDialog,
 * so each type gives the same result.
 */
package app.news2;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    public final int type;
    public final HomeFragment fragment;

    public ReloadClickListener(HomeFragment ownNewsFragment, int i) {
        this.type = i;
        this.fragment = ownNewsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.showGridDialog();
                return;
            default:
                this.fragment.showGridDialog();
                return;
        }
    }
}
