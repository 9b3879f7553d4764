package app.news;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Mode 4 holder built from a plain inflated view, so its views are found by id instead of through
 * a binding.
 */
public final class CategoryTitleHolder
  extends RecyclerView.ViewHolder
{
    public final NewsAdapter adapter;
    public final LinearLayout container;
    public final TextView titleView;

    public CategoryTitleHolder(NewsAdapter adapter, View itemView)
    {
        super(itemView);
        this.adapter = adapter;
        container = (LinearLayout)itemView.findViewById(2131230798);
        titleView = (TextView)itemView.findViewById(2131230959);
    }
}
