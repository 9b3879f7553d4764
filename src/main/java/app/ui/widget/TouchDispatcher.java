/*
 * Opens the category screen when a touch on a trending row is released. The only branch casts
 * target to TrendingHolder, whatever the mode. It reads the NewsState at the holder's adapter
 * position and passes the trending category id and name as extras to CategoryNewsActivity, started
 * from the adapter's context. When offline it shows the no-internet toast instead.
 */
package app.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import app.news.NewsAdapter;
import app.news.TrendingHolder;
import com.renrolix.model.NewsState;
import com.renrolix.utils.CommonUtils;
import com.renrolix.view.activity.CategoryNewsActivity;

public final class TouchDispatcher implements View.OnTouchListener {
    public final Object target;
    public final int mode;

    public TouchDispatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            default:
                TrendingHolder this_trendingHolder = (TrendingHolder) target;
                NewsAdapter trendingAdapter = this_trendingHolder.adapter;
                // Acts only on ACTION_UP; down, move and cancel events pass through unchanged.
                if (motionEvent.getAction() != MotionEvent.ACTION_MOVE && motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (CommonUtils.isNetworkAvailable()) {
                        try {
                            Intent intent = new Intent((Context) trendingAdapter.context, CategoryNewsActivity.class);
                            intent.putExtra("category_id", ((NewsState) trendingAdapter.items.get(this_trendingHolder.getAdapterPosition())).trending.getCategoryID());
                            intent.putExtra("category_title", ((NewsState) trendingAdapter.items.get(this_trendingHolder.getAdapterPosition())).trending.getCategoryName());
                            ((Context) trendingAdapter.context).startActivity(intent);
                        } catch (Exception e) {
                            // Any failure in the lookup or launch, such as a position of -1 while
                            // the list is changing, shows a reload toast and is logged.
                            Toast.makeText((Context) trendingAdapter.context, "Something went wrong, please reload the page again", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    } else {
                        CommonUtils.showNoInternetToast();
                    }
                }
                // Always returns false, so the event is not consumed and the view's own press and
                // click handling still runs.
                return false;
        }
    }
}
