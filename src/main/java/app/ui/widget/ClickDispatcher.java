/*
 * Handles clicks on news screens, with mode choosing the behaviour and target cast to the holder,
 * activity or fragment that mode expects. Most modes read the clicked row from adapter.items at
 * the holder's getAdapterPosition() and start an activity from adapter.context, passing an id as
 * an extra. Modes 5 to 9 check the network first and show a no-internet toast when offline. Mode
 * 11 toggles a category favourite and persists it, and mode 4 closes the gallery. Any mode not
 * listed rewinds the swipe card stack.
 */
package app.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.news.BannerHolder;
import app.news.CategoryItemHolder;
import app.news.CategoryTitleHolder;
import app.news.LargeNewsHolder;
import app.news.NewsAdapter;
import app.news.NewsCardHolder;
import app.news.NewsListItemHolder;
import app.news.NewsTitleHolder;
import app.news.SmallNewsHolder;
import app.news2.HomeFragment;
import app.news2.SwipeNewsFragment;
import com.renrolix.model.Category;
import com.renrolix.model.NewsItem;
import com.renrolix.model.NewsState;
import com.renrolix.utils.AppPreferences;
import com.renrolix.utils.CommonUtils;
import com.renrolix.view.activity.CategoryNewsActivity;
import com.renrolix.view.activity.DetailsActivity;
import com.renrolix.view.activity.GalleryActivity;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.RewindAnimationSetting;

import java.util.List;

public final class ClickDispatcher implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ClickDispatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 4:
                ((GalleryActivity) target).finish();
                break;
            case 5:
                BannerHolder this_bannerHolder = (BannerHolder) target;
                NewsAdapter this_newsAdapter = this_bannerHolder.adapter;
                if (CommonUtils.isNetworkAvailable()) {
                    try {
                        // Here items holds NewsItem objects, while modes 7 and 8 treat the same
                        // field as NewsState and modes 10 and 11 as Category. Each holder must
                        // therefore be bound to an adapter whose list matches its mode.
                        Intent intent = new Intent((Context) this_newsAdapter.context, DetailsActivity.class);
                        intent.putExtra("news_id", ((NewsItem) this_newsAdapter.items.get(this_bannerHolder.getAdapterPosition())).getId());
                        ((Context) this_newsAdapter.context).startActivity(intent);
                    } catch (Exception e) {
                        // Any failure in the lookup or launch is only logged, for example a
                        // position of -1 while the list is changing, so nothing visible happens.
                        e.printStackTrace();
                    }
                } else {
                    CommonUtils.showNoInternetToast();
                }
                break;
            case 6:
                SmallNewsHolder this_smallNewsHolder = (SmallNewsHolder) target;
                NewsAdapter this_newsAdapter1 = this_smallNewsHolder.adapter;
                if (CommonUtils.isNetworkAvailable()) {
                    try {
                        Intent intent1 = new Intent((Context) this_newsAdapter1.context, DetailsActivity.class);
                        // Only ArrayIndexOutOfBoundsException is caught in this branch; other
                        // exceptions propagate out of onClick.
                        intent1.putExtra("news_id", ((NewsItem) this_newsAdapter1.items.get(this_smallNewsHolder.getAdapterPosition())).getId());
                        ((Context) this_newsAdapter1.context).startActivity(intent1);
                    } catch (ArrayIndexOutOfBoundsException ex) {
                        ex.printStackTrace();
                    }
                } else {
                    CommonUtils.showNoInternetToast();
                }
                break;
            case 7:
                NewsCardHolder this_newsCardHolder = (NewsCardHolder) target;
                NewsAdapter cardAdapter = this_newsCardHolder.adapter;
                if (CommonUtils.isNetworkAvailable()) {
                    try {
                        // Hands the id of the NewsState's newsItem to NewsAdapter.openNewsDetails.
                        // Any failure shows a reload toast from the adapter context and is logged.
                        NewsAdapter.openNewsDetails(cardAdapter, ((NewsState) cardAdapter.items.get(this_newsCardHolder.getAdapterPosition())).newsItem.getId());
                    } catch (Exception e) {
                        Toast.makeText((Context) cardAdapter.context, "Something went wrong, please reload the page again", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                } else {
                    CommonUtils.showNoInternetToast();
                }
                break;
            case 8:
                LargeNewsHolder this_largeNewsHolder = (LargeNewsHolder) target;
                NewsAdapter largeAdapter = this_largeNewsHolder.adapter;
                if (CommonUtils.isNetworkAvailable()) {
                    try {
                        NewsAdapter.openNewsDetails(largeAdapter, ((NewsState) largeAdapter.items.get(this_largeNewsHolder.getAdapterPosition())).newsItem.getId());
                    } catch (Exception e) {
                        Toast.makeText((Context) largeAdapter.context, "Something went wrong, please reload the page again", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                } else {
                    CommonUtils.showNoInternetToast();
                }
                break;
            case 9:
                NewsTitleHolder this_newsTitleHolder = (NewsTitleHolder) target;
                if (CommonUtils.isNetworkAvailable()) {
                    NewsAdapter titleAdapter = this_newsTitleHolder.adapter;
                    Intent intent2 = new Intent((Context) titleAdapter.context, DetailsActivity.class);
                    int titlePosition = this_newsTitleHolder.getAdapterPosition();
                    // Unlike modes 5 to 8, this branch has no try block, so a failed lookup or
                    // launch propagates out of onClick.
                    intent2.putExtra("news_id", ((NewsItem) titleAdapter.items.get(titlePosition)).getId());
                    ((Context) titleAdapter.context).startActivity(intent2);
                } else {
                    CommonUtils.showNoInternetToast();
                }
                break;
            case 10:
                CategoryTitleHolder this_categoryTitleHolder = (CategoryTitleHolder) target;
                NewsAdapter categoryAdapter = this_categoryTitleHolder.adapter;
                // No network check here. The category id and title are both taken from the
                // Category at the holder's current position.
                Intent intent4 = new Intent((Context) categoryAdapter.context, CategoryNewsActivity.class);
                int categoryPosition = this_categoryTitleHolder.getAdapterPosition();
                List categories = categoryAdapter.items;
                intent4.putExtra("category_id", ((Category) categories.get(categoryPosition)).getId());
                intent4.putExtra("category_title", ((Category) categories.get(this_categoryTitleHolder.getAdapterPosition())).getTitle());
                ((Context) categoryAdapter.context).startActivity(intent4);
                break;
            case 11:
                CategoryItemHolder this_categoryItemHolder = (CategoryItemHolder) target;
                NewsAdapter itemAdapter = this_categoryItemHolder.adapter;
                boolean wasFavourite = ((Category) itemAdapter.items.get(this_categoryItemHolder.getAdapterPosition())).favourite;
                Category category = (Category) itemAdapter.items.get(this_categoryItemHolder.getAdapterPosition());
                // Flips the favourite flag on this adapter's Category before persisting it.
                category.favourite = !wasFavourite;
                int position = this_categoryItemHolder.getAdapterPosition();
                // adapter.context is cast to HomeFragment here, not to Context, so this holder's
                // adapter must be created with the fragment as its context.
                HomeFragment homeFragment = (HomeFragment) itemAdapter.context;
                if (category.favourite) {
                    AppPreferences preferences = AppPreferences.getInstance();
                    String key = category.getId();
                    String value = category.getId();
                    // The category id is stored as both key and value, and unfavouriting removes
                    // that key, so the key's presence is the stored state. apply() updates memory
                    // at once and writes to disk in the background.
                    preferences.prefs.edit().putString(key, value).apply();
                } else {
                    AppPreferences preferences1 = AppPreferences.getInstance();
                    String key1 = category.getId();
                    preferences1.prefs.edit().remove(key1).apply();
                }
                NewsAdapter gridAdapter = homeFragment.gridAdapter;
                boolean isFavourite = category.favourite;
                ((Category) gridAdapter.items.get(position)).favourite = isFavourite;
                gridAdapter.notifyItemChanged(position);
                break;
            case 12:
                NewsListItemHolder this_newsListItemHolder = (NewsListItemHolder) target;
                NewsAdapter galleryAdapter = this_newsListItemHolder.adapter;
                Intent intent3 = new Intent((Context) galleryAdapter.context, GalleryActivity.class);
                // Only the row position is passed, with no id and no network check.
                intent3.putExtra("position", this_newsListItemHolder.getAdapterPosition());
                ((Context) galleryAdapter.context).startActivity(intent3);
                break;
            default:
                SwipeNewsFragment swipeNewsFragment = (SwipeNewsFragment) target;
                Direction bottomDirection = Direction.Bottom;
                DecelerateInterpolator interpolator = new DecelerateInterpolator();
                // Rewinds toward the bottom over 500 ms with deceleration. The setting is
                // installed before the scroll that plays it.
                RewindAnimationSetting swipeSetting = new RewindAnimationSetting.Builder().setDirection(bottomDirection).setDuration(500).setInterpolator(interpolator).build();
                swipeNewsFragment.cardStackManager.setRewindAnimationSetting(swipeSetting);
                RecyclerView cardStackView = swipeNewsFragment.binding.cardStackView;
                if (cardStackView.getLayoutManager() instanceof CardStackLayoutManager) {
                    // Scrolls to one before the top card; for example, top position 3 scrolls to
                    // 2. Without a CardStackLayoutManager the setting is stored but nothing moves.
                    cardStackView.smoothScrollToPosition(((CardStackLayoutManager) cardStackView.getLayoutManager()).getTopPosition() - 1);
                }
                break;
        }
    }
}
