/*
 * Loads top news from the API, or when offline from the cached "top_news" preference object, into
 * topNews.
 */
package app.news3;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import logging.AppLog;
import app.network.NewsCallback;
import app.network.RetrofitClient;

import com.renrolix.model.TopNewsResponse;
import com.renrolix.utils.AppPreferences;

public final class TopNewsViewModel extends ViewModel {
    public final MediatorLiveData<TopNewsResponse> topNews = new MediatorLiveData<>();

    public final void loadTopNews(boolean isNetworkAvailable) {
        AppLog.logger.warning("Top News Loading");
        if (isNetworkAvailable) {
            MutableLiveData<TopNewsResponse> liveResource = new MutableLiveData<>();
            RetrofitClient.getRetrofit().create(app.network.NewsApi.class).getTopNews().enqueue(new NewsCallback(liveResource,1));
            // Kind 4 falls to ResponseObserver's default case, which casts to TopNewsResponse.
            topNews.addSource(liveResource, new ResponseObserver(topNews, 4));
        } else {
            TopNewsResponse topNewsResponse = (TopNewsResponse) AppPreferences.getInstance().getObject(TopNewsResponse.class,"top_news");
            // setValue delivers at once and requires the main thread, so loadTopNews must be
            // called there when offline.
            topNews.setValue(topNewsResponse);
        }

    }
}
