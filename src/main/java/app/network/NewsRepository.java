package app.network;

import androidx.lifecycle.A_2;

import com.renrolix.model.HomeResponse;

import retrofit2.Call;

public final class NewsRepository {

    public static A_2 loadHomeNews() {
       A_2 liveData = new A_2();
        Call<HomeResponse> newsApiCall = RetrofitClient.getRetrofit().create(NewsApi.class).getHomeNews();
        // type 5 selects the home news handling
        newsApiCall.enqueue(new NewsCallback(liveData, 5));
        return liveData;
    }
}
