/*
 * Holds a row_category_title row for NewsAdapter mode 4, finding its views by id rather than
 * through data binding. Its container's click listener is attached by onBindViewHolder on every
 * bind, not here.
 */
package app.news;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrolix.R;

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
        container = itemView.findViewById(R.id.categoryContainer);
        titleView = itemView.findViewById(R.id.categoryTitle);
    }
}
