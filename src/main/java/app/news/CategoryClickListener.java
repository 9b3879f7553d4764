/*
 * Handles taps on the three parts of a category card, choosing the action from the type fixed at
 * construction. Each branch first checks for a network. It then reads the NewsState at the
 * holder's current adapter position from the adapter's items, and either opens the category screen
 * or opens details for one of its stories. Any exception in that lookup or launch is caught and
 * reported with a short toast.
 */
package app.news;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.renrolix.model.NewsItem;
import com.renrolix.model.NewsState;
import com.renrolix.utils.CommonUtils;
import com.renrolix.view.activity.CategoryNewsActivity;

public final class CategoryClickListener  implements View.OnClickListener
{
    public final int type;
    public final CategoryHolder holder;

    public CategoryClickListener(CategoryHolder holder, int clickType)
    {
        this.type = clickType;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view)
    {
        // In CategoryHolder, type 0 is the title, 1 is the first card and 2 is the second card,
        // which lands in the default branch.
        switch (type)
        {
        case 0:

            if (CommonUtils.isNetworkAvailable())
            {
                try
                {
                    Intent intent = new Intent((Context)holder.adapter.context, CategoryNewsActivity.class);
                    // sourceUrl is sent as category_id and subtitle as category_title; the adapter
                    // position is read again for each extra.
                    intent.putExtra("category_id", ((NewsState)holder.adapter.items.get(holder.getAdapterPosition())).sourceUrl);
                    intent.putExtra("category_title", ((NewsState)this.holder.adapter.items.get(holder.getAdapterPosition())).subtitle);
                    ((Context)holder.adapter.context).startActivity(intent);
                }
                catch (Exception ex)
                {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText((Context)holder.adapter.context, "Something went wrong, please reload the page again", 0).show();
                    ex.printStackTrace();
                }
            }
            else
            {
                CommonUtils.showNoInternetToast();
            }

            break;

        case 1:

            if (CommonUtils.isNetworkAvailable())
            {
                try
                {
                    // Opens the story at index 0 of allCatNews. An empty list, or position -1 once
                    // the holder is detached, throws and falls into the catch.
                    NewsAdapter.openNewsDetails(holder.adapter, ((NewsItem)((NewsState)this.holder.adapter.items.get(holder.getAdapterPosition())).allCatNews.getNews().get(0)).getId());
                }
                catch (Exception ex)
                {
                    Toast.makeText((Context)holder.adapter.context, "Something went wrong, please reload the page again", 0).show();
                    ex.printStackTrace();
                }
            }
            else
            {
                CommonUtils.showNoInternetToast();
            }

            break;

        default:

            if (CommonUtils.isNetworkAvailable())
            {
                try
                {
                    // Same as type 1 but with index 1, so a category with only one story shows the
                    // error toast.
                    NewsAdapter.openNewsDetails(holder.adapter, ((NewsItem)((NewsState)this.holder.adapter.items.get(holder.getAdapterPosition())).allCatNews.getNews().get(1)).getId());
                }
                catch (Exception ex)
                {
                    Toast.makeText((Context)holder.adapter.context, "Something went wrong, please reload the page again", 0).show();
                    ex.printStackTrace();
                }
            }
            else
            {
                CommonUtils.showNoInternetToast();
            }

            break;
        }
        
        return;
    }
     }
