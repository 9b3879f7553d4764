/*
 * Retrofit callback for the token registration request that only logs: a reply's body at verbose
 * level, and a transport failure's message as an error.
 */
package callbacks;

import com.renrolix.model.FcmTokenResponse;

import logging.AppLog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the answer to a push token registration (v1/booster/add); it is only logged.
 */
public final class RegisterTokenCallback implements Callback<FcmTokenResponse> {

    @Override
    public void onResponse(Call<FcmTokenResponse> call, Response<FcmTokenResponse> response) {
        // onResponse also runs for HTTP error codes; Retrofit's body() is then null, so "Token
        // registered: null" is logged.
        AppLog.logger.log("Token registered: %s", response.body());
    }

    @Override
    public void onFailure(Call<FcmTokenResponse> call, Throwable t) {
        AppLog.logger.error("onFailure: %s", t.getMessage());
    }
}
