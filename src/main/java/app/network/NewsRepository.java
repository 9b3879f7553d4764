/*
 * Starts an asynchronous home news request and returns at once with the LiveData it will fill.
 */
package app.network;

import androidx.lifecycle.MutableLiveData;

import com.renrolix.model.HomeResponse;

import retrofit2.Call;

public final class NewsRepository {

    /**
     * Each call returns a new LiveData that stays empty until the callback runs.
     */
    public static MutableLiveData loadHomeNews() {
       MutableLiveData liveData = new MutableLiveData();
        Call<HomeResponse> newsApiCall = RetrofitClient.getRetrofit().create(NewsApi.class).getHomeNews();
        // type 5 selects the home news handling
        newsApiCall.enqueue(new NewsCallback(liveData, 5));
        return liveData;
    }
}
