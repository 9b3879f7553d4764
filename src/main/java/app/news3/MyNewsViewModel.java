/*
 * Loads news for the categories the user has saved. The constructor starts a background
 * DispatchRunnable, and loadMyNews joins the saved category ids into one request whose responses
 * feed myNews.
 */
package app.news3;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import logging.AppLog;
import app.network.NewsCallback;
import app.network.RetrofitClient;
import app.task.DispatchRunnable;
import app.util.MathUtils;

import com.renrolix.model.Category;
import com.renrolix.model.OwnNewsResponse;
import com.renrolix.utils.AppPreferences;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MyNewsViewModel extends ViewModel  {
    public final MediatorLiveData<OwnNewsResponse> myNews = new MediatorLiveData<>();
    public List<Category> categories;

    public final MutableLiveData myNewsSource = new MutableLiveData();

    public MyNewsViewModel() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new DispatchRunnable(17, this));
        executor.shutdown();

    }

    // Loads news of all saved categories (mines)
    public final void loadMyNews(String page) {
        StringBuilder categoryIds = new StringBuilder();
        // With categories null or empty, nothing is requested and myNews keeps its current value.
        if (categories != null && categories.size() > 0) {
            for (Category category : categories) {
                // A category counts as saved when the preference store holds a key equal to its
                // id.
                if (AppPreferences.getInstance().prefs.contains(category.getId())) {
                    categoryIds.append(category.getId()).append("+");
                }
            }

            if (categoryIds.length() > 0) {
                // Drops the trailing plus: saved ids 4 and 9 give "4+9+", then "4+9".
                String joinedIds = categoryIds.substring(0, categoryIds.length() - 1);

                AppLog.logger.info("News_ID = %s", joinedIds);
                String url = MathUtils.buildUrl(new StringBuilder().append("my_news/").append(joinedIds), "?page=", page);

                MutableLiveData<OwnNewsResponse> liveResource = new MutableLiveData<>();
                RetrofitClient.getRetrofit().create(app.network.NewsApi.class).getOwnNews(url).enqueue(new NewsCallback(liveResource,4));
                // Kind 3 casts each response to OwnNewsResponse; sources attached by earlier calls
                // stay attached.
                myNews.addSource(liveResource, new ResponseObserver(myNews,3));

            } else {
                // Categories exist but none is saved, so myNews is set to null, on the main thread
                // as setValue requires.
                myNews.setValue(null);
            }
        }
    }
}
