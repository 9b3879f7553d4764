/*
 * Shared supertype of the five mode-2 holders, so bindHomeSection can cast any of them.
 */
package app.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseNewsHolder
  extends RecyclerView.ViewHolder
{
    public BaseNewsHolder( View view)
    {
      super(view);
    }
}
