/*
 * Runnable that performs one of HomeViewModel's two loads; any mode other than 0 takes the API
 * branch.
 */
package app.news3;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import logging.AppLog;
import app.network.NewsRepository;

import com.renrolix.model.CategoryResponse;
import com.renrolix.model.HomeResponse;
import com.renrolix.model.Trending;
import com.renrolix.utils.AppPreferences;

public final class LoadTask implements Runnable {public final HomeViewModel viewModel;

    public final int mode; // 0 = load cache, 1 = refresh API

        public LoadTask(HomeViewModel viewModel, int mode) {
            this.viewModel = viewModel;
            this.mode = mode;
        }

        @Override public final void run() {
            if (mode == 0) {
                // Mode 0 runs on the constructor's executor thread, so category data is published
                // with postValue rather than setValue.
                viewModel.trending = (Trending) AppPreferences.getInstance().getObject(Trending.class,"trending");
                viewModel.categoryList.postValue((CategoryResponse) AppPreferences.getInstance().getObject(CategoryResponse.class,"category_list"));


            } else {
                // Mode 1 is posted through a Handler from refresh, so it runs on that handler's
                // looper thread, which addSource needs; kind 2 casts each value to HomeResponse.
                MutableLiveData<HomeResponse> liveResource = NewsRepository.loadHomeNews();
                MediatorLiveData<HomeResponse> mediatorLiveData = viewModel.homeNews;
                mediatorLiveData.addSource(
                        liveResource, new ResponseObserver(mediatorLiveData,2)
                );
                AppLog.logger.info("Refreshed From API");
            }
        }
    }
