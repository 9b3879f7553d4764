/*
 * Handles completion of a push-token request task. A failed task only logs its exception. A
 * successful task with a non-null token logs it, builds a Retrofit client with a Gson converter,
 * and sends the token asynchronously, with RegisterTokenCallback handling the reply. It then saves
 * the token in preferences and logs it again.
 */
package app.dispatch;


import callbacks.RegisterTokenCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.renrolix.utils.AppPreferences;

import app.network.NewsApi;
import app.network.RetrofitClient;

import logging.AppLog;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The push token listener: a new token is logged, registered with the server and stored as
 * fcm_token.
 */
public final class MultiDispatcher implements OnCompleteListener<String> {
    public final int kind;

    public MultiDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<String> task) {
        if (!task.isSuccessful()) {
            AppLog.logger.error(task.getException(), new Object[0]);
        } else if (task.getResult() != null) {
            String str = task.getResult();
            AppLog.logger.info(str);
            NewsApi api = new Retrofit.Builder()
                    .baseUrl(RetrofitClient.url("https://push.example/api/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(NewsApi.class);
            api.registerFcmToken(str, "kk").enqueue(new RegisterTokenCallback());
            // This runs right after enqueue without waiting for the reply, so the token is stored
            // whether or not registration succeeds; apply writes asynchronously.
            AppPreferences.getInstance().prefs.edit().putString("fcm_token", str).apply();
            AppLog.logger.log(str);
        }
    }
}
