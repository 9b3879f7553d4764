/*
 * Requests the details of one news item through Retrofit and passes the response into details.
 */
package app.news3;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import logging.AppLog;
import app.network.NewsCallback;
import app.network.RetrofitClient;

import com.renrolix.model.DetailsResponse;

import java.util.ArrayList;

public final class NewsDetailsViewModel extends ViewModel {
    public final MediatorLiveData<DetailsResponse> details = new MediatorLiveData<>();
    public final MutableLiveData loading = new MutableLiveData();
    public final MutableLiveData failure = new MutableLiveData();
    public ArrayList newsList;

    public final void loadDetails(String newsId) {
        AppLog.logger.info("News_ID = %s", newsId);
        // The id is appended as it is, so a null id yields the path "news_details/null".
        String url = "news_details/"+newsId;
        MutableLiveData<DetailsResponse> liveResource = new MutableLiveData<>();
        RetrofitClient.getRetrofit().create(app.network.NewsApi.class).getDetails(url).enqueue(new NewsCallback(liveResource,2));

        // Kind 1 casts to DetailsResponse; each call adds another source, so several loads can all
        // write to details.
        details.addSource(liveResource, new ResponseObserver(details, 1));
    }
}
