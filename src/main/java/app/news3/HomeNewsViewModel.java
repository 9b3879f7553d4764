package app.news3;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network.NewsRepository;

import com.renrolix.model.HomeResponse;
import com.renrolix.utils.AppPreferences;

public final class HomeNewsViewModel extends ViewModel {
    public final MediatorLiveData<HomeResponse> homeNews = new MediatorLiveData<>();

    /**
     * Loads home news: from API if network is available, else from cache.
     *
     * @param isNetworkAvailable true if network is available, false to use cache
     */
    public final void loadHome(boolean isNetworkAvailable) {

        if (isNetworkAvailable) {
            MutableLiveData<HomeResponse> liveResource = NewsRepository.loadHomeNews();
            // Kind 2 casts each API result to HomeResponse; every networked call attaches one more
            // source to homeNews.
            homeNews.addSource(liveResource, new ResponseObserver(homeNews,2));
        } else {
            // Same "home_news" key HomeViewModel.refresh reads, so both fall back to one cached
            // copy.
            HomeResponse homeResponse = (HomeResponse) AppPreferences.getInstance().getObject(HomeResponse.class,"home_news");
            homeNews.setValue(homeResponse);
        }

    }
}
