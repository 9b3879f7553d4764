/*
 * Fetches one page of a category's news with Retrofit and forwards each response into
 * categoryNews.
 */
package app.news3;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import logging.AppLog;
import app.network.NewsCallback;
import app.network.RetrofitClient;
import app.util.MathUtils;

import com.renrolix.model.CategoryNewsResponse;

public final class CategoryNewsViewModel extends ViewModel {
    public final MediatorLiveData<CategoryNewsResponse> categoryNews = new MediatorLiveData<>();

    public final void loadCategoryNews(String newsId, String page) {
        AppLog.logger.info("News_ID = %s", newsId);
        String url = MathUtils.buildUrl(new StringBuilder().append("categorynews/").append(newsId), "?page=", page);
        MutableLiveData<CategoryNewsResponse> liveResource = new MutableLiveData<>();
        RetrofitClient.getRetrofit().create(app.network.NewsApi.class).getCategoryNews(url).enqueue(new NewsCallback(liveResource,3));

        // Kind 0 makes ResponseObserver cast each value to CategoryNewsResponse. Each call
        // attaches a new source without removing earlier ones, so responses for earlier pages
        // still reach categoryNews. This must run on the main thread, because addSource observes
        // the source there.
        categoryNews.addSource(liveResource, new ResponseObserver(categoryNews, 0));
    }
}
