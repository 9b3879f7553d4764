/*
 * ViewModel that, while being built, submits a DispatchRunnable carrying itself to a one-shot
 * executor, after cachedList is already initialised; the executor is shut down right away, but the
 * queued task still runs.
 */
package app.news3;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.task.DispatchRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SecondaryCacheViewModel extends ViewModel {

    public final MutableLiveData cachedList = new MutableLiveData();

    public SecondaryCacheViewModel() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new DispatchRunnable(16, this));
        executor.shutdown();
    }

}
