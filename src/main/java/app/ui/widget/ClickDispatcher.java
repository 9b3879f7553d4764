package app.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.TextView;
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
import app.swipe.AnimationSetting;
import app.swipe.SwipeDirection;
import com.renrolix.model.Category;
import com.renrolix.model.NewsItem;
import com.renrolix.model.NewsState;
import com.renrolix.utils.AppPreferences;
import com.renrolix.utils.CommonUtils;
import com.renrolix.view.activity.CategoryNewsActivity;
import com.renrolix.view.activity.DetailsActivity;
import com.renrolix.view.activity.GalleryActivity;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import java.util.List;

/**
 * One click listener shared by many views. Mode picks the branch, and target must be the type that
 * branch casts to, or the cast throws ClassCastException. Modes 5 to 12 read the item at the
 * holder's adapter position, so the adapter's items list must hold the type each branch casts to.
 */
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
            // Clears the text in place and then refreshes the icon. With no EditText attached, the
            // click does nothing.
            case 0:
                ClearTextEndIconDelegate this_clearTextEndIconDelegate = (ClearTextEndIconDelegate) target;
                EditText editText = this_clearTextEndIconDelegate.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    this_clearTextEndIconDelegate.refreshEndIcon();
                }
                break;
            case 1:
                ((AutoCompleteEndIconDelegate) target).showDropDown();
                break;
            case 2:
                PasswordEndIconDelegate this_passwordEndIconDelegate = (PasswordEndIconDelegate) target;
                TextView editText1 = this_passwordEndIconDelegate.editText;
                if (editText1 != null) {
                    // Capture current cursor selection
                    int selection = editText1.getSelectionEnd();
                    TextView editText2 = this_passwordEndIconDelegate.editText;
                    // Text counts as masked only when PasswordTransformationMethod is set. Any
                    // other method, including null, counts as visible and is switched to masked.
                    if (editText2 != null && (editText2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        this_passwordEndIconDelegate.editText.setTransformationMethod(null);
                    } else {
                        this_passwordEndIconDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection, so only a real cursor
                    // position is put back after the toggle. This keeps the cursor from jumping.
                    if (selection >= 0) {
                        this_passwordEndIconDelegate.editText.setSelection(selection);
                    }
                    this_passwordEndIconDelegate.refreshEndIcon();
                }
                break;
            case 3:
                ((com.google.android.material.datepicker.l_2) target).b0();
                throw null;
            case 4:
                ((GalleryActivity) target).finish();
                break;
            case 5:
                BannerHolder this_bannerHolder = (BannerHolder) target;
                NewsAdapter this_newsAdapter = this_bannerHolder.adapter;
                // The network is checked before opening details. When offline, a toast is shown
                // and nothing is launched.
                if (CommonUtils.isNetworkAvailable()) {
                    try {
                        // Any exception from the item lookup or the launch is logged, and the
                        // click is dropped.
                        Intent intent = new Intent((Context) this_newsAdapter.context, DetailsActivity.class);
                        intent.putExtra("news_id", ((NewsItem) this_newsAdapter.items.get(this_bannerHolder.c())).getId());
                        ((Context) this_newsAdapter.context).startActivity(intent);
                    } catch (Exception e) {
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
                        // Only ArrayIndexOutOfBoundsException is caught in this branch. Other
                        // exceptions propagate to the caller.
                        Intent intent1 = new Intent((Context) this_newsAdapter1.context, DetailsActivity.class);
                        intent1.putExtra("news_id", ((NewsItem) this_newsAdapter1.items.get(this_smallNewsHolder.c())).getId());
                        ((Context) this_newsAdapter1.context).startActivity(intent1);
                    } catch (ArrayIndexOutOfBoundsException ex) {
                        ex.printStackTrace();
                    }
                } else {
                    CommonUtils.showNoInternetToast();
                }
                break;
            case 7:
                // Here the items are NewsState wrappers, and the id comes from the wrapped
                // newsItem. A failure shows a toast asking to reload.
                NewsCardHolder this_newsCardHolder = (NewsCardHolder) target;
                NewsAdapter cardAdapter = this_newsCardHolder.adapter;
                if (CommonUtils.isNetworkAvailable()) {
                    try {
                        NewsAdapter.openNewsDetails(cardAdapter, ((NewsState) cardAdapter.items.get(this_newsCardHolder.c())).newsItem.getId());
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
                        NewsAdapter.openNewsDetails(largeAdapter, ((NewsState) largeAdapter.items.get(this_largeNewsHolder.c())).newsItem.getId());
                    } catch (Exception e) {
                        Toast.makeText((Context) largeAdapter.context, "Something went wrong, please reload the page again", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                } else {
                    CommonUtils.showNoInternetToast();
                }
                break;
            case 9:
                // This branch has no try block, so exceptions from the lookup propagate.
                NewsTitleHolder this_newsTitleHolder = (NewsTitleHolder) target;
                if (CommonUtils.isNetworkAvailable()) {
                    NewsAdapter titleAdapter = this_newsTitleHolder.adapter;
                    Intent intent2 = new Intent((Context) titleAdapter.context, DetailsActivity.class);
                    int titlePosition = this_newsTitleHolder.c();
                    intent2.putExtra("news_id", ((NewsItem) titleAdapter.items.get(titlePosition)).getId());
                    ((Context) titleAdapter.context).startActivity(intent2);
                } else {
                    CommonUtils.showNoInternetToast();
                }
                break;
            // Opens the category without a network check and passes both its id and its title.
            case 10:
                CategoryTitleHolder this_categoryTitleHolder = (CategoryTitleHolder) target;
                NewsAdapter categoryAdapter = this_categoryTitleHolder.adapter;
                Intent intent4 = new Intent((Context) categoryAdapter.context, CategoryNewsActivity.class);
                int categoryPosition = this_categoryTitleHolder.c();
                List categories = categoryAdapter.items;
                intent4.putExtra("category_id", ((Category) categories.get(categoryPosition)).getId());
                intent4.putExtra("category_title", ((Category) categories.get(this_categoryTitleHolder.c())).getTitle());
                ((Context) categoryAdapter.context).startActivity(intent4);
                break;
            // Flips the favourite flag of the clicked category, persists it, and mirrors it into
            // the home grid.
            case 11:
                CategoryItemHolder this_categoryItemHolder = (CategoryItemHolder) target;
                NewsAdapter itemAdapter = this_categoryItemHolder.adapter;
                boolean wasFavourite = ((Category) itemAdapter.items.get(this_categoryItemHolder.c())).favourite;
                Category category = (Category) itemAdapter.items.get(this_categoryItemHolder.c());
                category.favourite = !wasFavourite;
                int position = this_categoryItemHolder.c();
                HomeFragment homeFragment = (HomeFragment) itemAdapter.context;
                if (category.favourite) {
                    AppPreferences preferences = AppPreferences.getInstance();
                    String key = category.getId();
                    String value = category.getId();
                    // The id is stored as both key and value, so the key's presence marks a
                    // favourite. The key is removed when the category is unfavourited.
                    preferences.preferences.edit().putString(key, value).apply();
                } else {
                    AppPreferences preferences1 = AppPreferences.getInstance();
                    String key1 = category.getId();
                    preferences1.preferences.edit().remove(key1).apply();
                }
                // Writes to the same position in the home fragment's grid adapter, so both lists
                // must share one ordering. This adapter's context must be a HomeFragment.
                NewsAdapter gridAdapter = homeFragment.gridAdapter;
                boolean isFavourite = category.favourite;
                ((Category) gridAdapter.items.get(position)).favourite = isFavourite;
                gridAdapter.a_3.c(position);
                break;
            case 12:
                NewsListItemHolder this_newsListItemHolder = (NewsListItemHolder) target;
                NewsAdapter galleryAdapter = this_newsListItemHolder.adapter;
                Intent intent3 = new Intent((Context) galleryAdapter.context, GalleryActivity.class);
                // The gallery receives the adapter position, not an item id.
                intent3.putExtra("position", this_newsListItemHolder.c());
                ((Context) galleryAdapter.context).startActivity(intent3);
                break;
            default:
                SwipeNewsFragment swipeNewsFragment = (SwipeNewsFragment) target;
                SwipeDirection leftDirection = SwipeDirection.Left;
                new DecelerateInterpolator();
                SwipeDirection bottomDirection = SwipeDirection.Bottom;
                DecelerateInterpolator interpolator = new DecelerateInterpolator();
                // Bottom swipe, 500 ms, decelerating. It is installed on the card stack manager
                // before the scroll call below.
                AnimationSetting swipeSetting = new AnimationSetting(bottomDirection, 500, interpolator, 0);
                swipeNewsFragment.cardStackManager.r_3.l = swipeSetting;
                RecyclerView cardStackView = swipeNewsFragment.binding.cardStackView;
                // The scroll happens only when the card stack view uses a CardStackLayoutManager.
                if (cardStackView.getLayoutManager() instanceof CardStackLayoutManager) {
                    cardStackView.k0(((CardStackLayoutManager) cardStackView.getLayoutManager()).s.f - 1);
                }
                break;
        }
    }
}
