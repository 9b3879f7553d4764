/*
 * Holds the views of a list screen: a LinearLayout, a ConstraintLayout, a progress bar, a TextView
 * and a RecyclerView.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LinearListBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final LinearLayout linearLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView textView;

    public LinearListBinding(Object obj, View view, LinearLayout linearLayout, ConstraintLayout constraintLayout, ProgressBar progressBar, TextView textView, RecyclerView recyclerView) {
        // The base class tracks zero observable fields, so these final references are the only
        // state. Callers must pass the views in the constructor's order: linear layout, constraint
        // layout, progress bar, text, then recycler.
        super(obj, view, 0);
        this.linearLayout = linearLayout;
        this.constraintLayout = constraintLayout;
        this.progressBar = progressBar;
        this.textView = textView;
        this.recyclerView = recyclerView;
    }
}
