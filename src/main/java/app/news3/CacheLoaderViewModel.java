/*
 * ViewModel whose constructor hands itself to a DispatchRunnable on a one-shot background thread;
 * cachedData is created first, so the task never sees it null.
 */
package app.news3;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.task.DispatchRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CacheLoaderViewModel extends ViewModel {
    public final MutableLiveData cachedData;

    public CacheLoaderViewModel() {
        cachedData = new MutableLiveData();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new DispatchRunnable(15, this));
        // No further tasks are accepted, but the submitted one still runs, and then the thread
        // exits.
        executor.shutdown();
    }
}
