/*
 * Runs one of several UI or cache tasks on target, picked by code: hiding the details progress
 * bar, moving from the splash screen to the home screen, toggling the current article's favourite
 * state, or loading favourites, the cached home photo gallery or categories from AppPreferences
 * into view-model LiveData. Results go out through postValue, which may be called from any thread.
 * Codes not listed do nothing.
 */
package app.task;

import android.content.Intent;
import android.view.View;

import com.renrolix.model.Category;
import com.renrolix.model.CategoryResponse;
import com.renrolix.model.DetailsResponse;
import com.renrolix.model.HomeResponse;
import com.renrolix.model.NewsItem;
import com.renrolix.utils.AppPreferences;
import com.renrolix.view.activity.DetailsActivity;
import com.renrolix.view.activity.HomeActivity;
import com.renrolix.view.activity.SplashActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.details.DetailsCallback;
import com.google.gson.Gson;
import app.news3.CacheLoaderViewModel;
import app.news3.MyNewsViewModel;
import app.news3.NewsDetailsViewModel;
import app.news3.SecondaryCacheViewModel;

public final class DispatchRunnable implements Runnable {
    public final int code;
    public final Object target;

    public DispatchRunnable(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (code) {
            // Here target is a DetailsCallback whose activity must be a DetailsActivity.
            case 11:
                ((DetailsActivity) ((DetailsCallback) target).activity).binding.progressBar.setVisibility(View.GONE);
                return;
            case 12:
                SplashActivity splashActivity = (SplashActivity) target;
                splashActivity.startActivity(new Intent(splashActivity, HomeActivity.class));
                // Finishing the splash activity after starting HomeActivity keeps it out of the
                // back stack.
                splashActivity.finish();
                return;
            case 14:
                NewsDetailsViewModel newsDetailsViewModel = (NewsDetailsViewModel) target;
                newsDetailsViewModel.newsList = AppPreferences.getInstance().getFavourites();
                androidx.lifecycle.MutableLiveData details = newsDetailsViewModel.details;
                Object currentValue = details.getValue();
                Object notSet = null;
                DetailsResponse response = (DetailsResponse) (currentValue == notSet ? null : currentValue);
                // Toggling needs a loaded details response; with none, requireNonNull throws
                // before any change is made.
                Objects.requireNonNull(response);
                NewsItem currentNews = response.getNews();
                // The list is reloaded a second time only when the article is non-null; contains
                // relies on NewsItem equality, and an empty list means not a favourite.
                boolean isFavourite = currentNews != null
                        && (newsDetailsViewModel.newsList = AppPreferences.getInstance().getFavourites()).size() > 0
                        ? newsDetailsViewModel.newsList.contains(currentNews) : false;
                androidx.lifecycle.MutableLiveData loading = newsDetailsViewModel.loading;
                Boolean favouriteState;
                if (isFavourite) {
                    Object detailsValue = details.getValue();
                    newsDetailsViewModel.newsList.remove(((DetailsResponse) (detailsValue != notSet ? detailsValue : null)).getNews());
                    favouriteState = Boolean.FALSE;
                } else {
                    Object detailsValue = details.getValue();
                    DetailsResponse currentResponse = (DetailsResponse) (detailsValue != notSet ? detailsValue : null);
                    Objects.requireNonNull(currentResponse);
                    newsDetailsViewModel.newsList.add(currentResponse.getNews());
                    favouriteState = Boolean.TRUE;
                }
                // The new favourite state goes out on loading: false after removal, true after
                // adding.
                loading.postValue(favouriteState);
                AppPreferences appPreferences = AppPreferences.getInstance();
                String favouritesJson = new Gson().toJson(newsDetailsViewModel.newsList);
                // The whole updated list is written as JSON under favourite_news; apply writes it
                // to disk in the background.
                appPreferences.prefs.edit().putString("favourite_news", favouritesJson).apply();
                return;
            case 15:
                CacheLoaderViewModel cacheLoaderViewModel = (CacheLoaderViewModel) target;
                ArrayList arrayList = new ArrayList();
                Iterator it = AppPreferences.getInstance().getFavourites().iterator();
                while (it.hasNext()) {
                    NewsItem newsItem = (NewsItem) it.next();
                    // Every stored favourite is flagged, so all entries in the posted list show as
                    // favourites.
                    newsItem.favourite = true;
                    arrayList.add(newsItem);
                }
                cacheLoaderViewModel.cachedData.postValue(arrayList);
                return;
            case 16:
                SecondaryCacheViewModel secondaryCacheViewModel = (SecondaryCacheViewModel) target;
                HomeResponse homeResponse = (HomeResponse) AppPreferences.getInstance().getObject(HomeResponse.class, "home_news");
                // With no cached home_news, nothing is posted and cachedList keeps its previous
                // value.
                if (homeResponse != null) {
                    secondaryCacheViewModel.cachedList.postValue(homeResponse.getPhotoGallery());
                    return;
                }
                return;
            case 17:
                MyNewsViewModel myNewsViewModel = (MyNewsViewModel) target;
                myNewsViewModel.categories = ((CategoryResponse) AppPreferences.getInstance().getObject(CategoryResponse.class, "category_list")).getOnline();
                ArrayList arrayList2 = new ArrayList();
                for (Category category : myNewsViewModel.categories) {
                    AppPreferences categoryPreferences = AppPreferences.getInstance();
                    String categoryId = category.getId();
                    // A category counts as a favourite when the preferences hold any key equal to
                    // its id; for example, id 5 is marked only if a key named 5 exists.
                    category.favourite = categoryPreferences.prefs.contains(categoryId);
                    arrayList2.add(category);
                }
                myNewsViewModel.myNewsSource.postValue(arrayList2);
                return;
        }
    }
}
