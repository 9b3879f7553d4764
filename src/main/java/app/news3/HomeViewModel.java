/*
 * Holds home news, the category list and trending data. The constructor reads cached category and
 * trending data on a background thread. refresh loads home news from the API, or else from cache
 * followed by a delayed API reload.
 */
package app.news3;

import android.app.Application;
import android.os.Handler;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import logging.AppLog;
import app.network.NewsRepository;

import com.renrolix.model.CategoryResponse;
import com.renrolix.model.HomeResponse;
import com.renrolix.model.Trending;
import com.renrolix.utils.AppPreferences;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class HomeViewModel extends AndroidViewModel {
    public final MediatorLiveData<HomeResponse> homeNews = new MediatorLiveData<>();
    public final MediatorLiveData<CategoryResponse> categoryList = new MediatorLiveData<>();
    public final MediatorLiveData mainNews = new MediatorLiveData();
    public Trending trending;

    public HomeViewModel(Application application) {
        super(application);
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        // LoadTask mode 0 runs off the main thread, which is why it publishes categoryList with
        // postValue.
        executor.submit(new LoadTask(this, 0));
        executor.shutdown();
    }

    public final void refresh(boolean isNetworkAvailable) {
        if (isNetworkAvailable) {
            MutableLiveData<HomeResponse> liveResource = NewsRepository.loadHomeNews();

            homeNews.addSource(liveResource, new ResponseObserver(homeNews,2));
            AppLog.logger.info("From API");
        } else {
            AppLog.logger.info("From Cache");
            HomeResponse homeResponse = (HomeResponse) AppPreferences.getInstance().getObject(HomeResponse.class,"home_news");
            homeNews.setValue(homeResponse);
            // The no-argument Handler binds to the calling thread's looper, so refresh must be
            // called on a looper thread; the setValue above also requires the main thread.
            Handler handler = new Handler();
            // Refresh from the API shortly after the cached data is shown
            handler.postDelayed(new LoadTask(this, 1), 100);
        }
    }
}
