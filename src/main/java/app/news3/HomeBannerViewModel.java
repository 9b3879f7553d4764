package app.news3;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network.NewsRepository;

import com.renrolix.model.HomeResponse;
import com.renrolix.utils.AppPreferences;

public final class HomeBannerViewModel extends ViewModel {
    public final MediatorLiveData<HomeResponse> homeBanner = new MediatorLiveData<>();

    /**
     * Loads home banner news: from API if network is available, else from cache.
     *
     * @param isNetworkAvailable true if network is available, false to use cache
     */
    public final void loadHomeBanner(boolean isNetworkAvailable) {

        if (isNetworkAvailable) {
            MutableLiveData<HomeResponse> liveResource = NewsRepository.loadHomeNews();
            // Kind 2 casts results to HomeResponse; each networked call attaches another source to
            // homeBanner.
            homeBanner.addSource(liveResource, new ResponseObserver(homeBanner,2));
        } else {
            // Shares the "home_news" cache key, so offline the banner matches the home screen's
            // cached data.
            HomeResponse homeResponse = (HomeResponse) AppPreferences.getInstance().getObject(HomeResponse.class,"home_news");
            homeBanner.setValue(homeResponse);
        }

    }
}
