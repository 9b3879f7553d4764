package app.news3;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network.NewsRepository;

import com.renrolix.model.HomeResponse;
import com.renrolix.utils.AppPreferences;

public final class HomeFeedViewModel extends ViewModel {
    public final MediatorLiveData<HomeResponse> homeFeed = new MediatorLiveData<>();

    /**
     * Loads home feed news: from API if network is available, else from cache.
     *
     * @param isNetworkAvailable true if network is available, false to use cache
     */
    public final void loadHomeFeed(boolean isNetworkAvailable) {

        if (isNetworkAvailable) {
            MutableLiveData<HomeResponse> liveResource = NewsRepository.loadHomeNews();
            // Kind 2 casts results to HomeResponse; repeated networked calls each attach another
            // source to homeFeed.
            homeFeed.addSource(liveResource, new ResponseObserver(homeFeed,2));
        } else {
            // Shares the "home_news" cache key, so offline the feed shows the same cached data as
            // home.
            HomeResponse homeResponse = (HomeResponse) AppPreferences.getInstance().getObject(HomeResponse.class,"home_news");
            homeFeed.setValue(homeResponse);
        }

    }
}
