/*
 * Routes each Retrofit result for a news endpoint to a handler chosen by the integer type given at
 * construction, and publishes the parsed body through the shared MutableLiveData. Types 0 to 4 map
 * to categories, top news, details, category news and own news. Any other value, such as the 5
 * that NewsRepository uses, takes the home news path. Home news bodies are stored in
 * AppPreferences under "home_news", and the stored copy is published when the call fails or
 * returns an empty body.
 */
package app.network;

import androidx.lifecycle.MutableLiveData;

import com.renrolix.model.CategoryNewsResponse;
import com.renrolix.model.CategoryResponse;
import com.renrolix.model.DetailsResponse;
import com.renrolix.model.HomeResponse;
import com.renrolix.model.OwnNewsResponse;
import com.renrolix.model.TopNewsResponse;
import com.renrolix.utils.AppPreferences;

import logging.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NewsCallback implements Callback {
    /**
     * Read by both onResponse and onFailure, so one value fixes both the success handler and the
     * failure behaviour.
     */
    public final int type;
    /**
     * Declared raw so that each handler can post its own response type into it.
     */
    public final MutableLiveData liveData;

    public NewsCallback(MutableLiveData liveData, int type) {
        this.type = type;
        this.liveData = liveData;
    }

    /**
     * Uses the same numbering as onFailure; for example, type 3 goes to onCategoryNewsReceived and
     * type 7 falls through to the home news handler. On Android, Retrofit delivers enqueued
     * callbacks on the main thread, which setValue requires.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        switch (type) {
            case 0:
                onCategoriesReceived(call, response);
                break;
            case 1:
                onTopNewsReceived(call, response);
                break;
            case 2:
                onNewsDetailsReceived(call, response);
                break;
            case 3:
                onCategoryNewsReceived(call, response);
                break;
            case 4:
                onOwnNewsReceived(call, response);
                break;
            default:
                onHomeNewsReceived(call, response);
                break;
        }
    }

    /**
     * Every type logs the message. Types 0 and 1 then post null, types 2 to 4 post nothing so
     * observers keep their current value, and any other type posts whatever home news
     * AppPreferences returns.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (type) {
            case 0:
                Logger.instance.error("onFailure: %s", t.getMessage());
                liveData.setValue(null);
                break;
            case 1:
                Logger.instance.error("onFailure: %s", t.getMessage());
                liveData.setValue(null);
                break;
            case 2:
                Logger.instance.error("onFailure: %s", t.getMessage());
                break;
            case 3:
                Logger.instance.error("onFailure: %s", t.getMessage());
                break;
            case 4:
                Logger.instance.error("onFailure: %s", t.getMessage());
                break;
            default:
                Logger.instance.error("onFailure: %s", t.getMessage());
                // Reads back the copy that onHomeNewsReceived stores after each non-empty body.
                liveData.setValue((HomeResponse) AppPreferences.getInstance().getObject(HomeResponse.class, "home_news"));
                break;
        }
    }

    /**
     * Only a successful status is handled; any other status posts nothing. A non-null body is
     * cached before it is published, so a later failure can fall back to it.
     */
    private void onHomeNewsReceived(Call<HomeResponse> call, Response<HomeResponse> response) {
        if (response.isSuccessful()) {
            HomeResponse newsList = response.body();
            HomeResponse data;
            if (newsList != null) {
                Logger.instance.info("Latest News Fetched");
                data = newsList;
                AppPreferences.getInstance().putObject("home_news", newsList);
            } else {
                Logger.instance.error("No record found");
                // A successful response with no body publishes the last cached home news instead
                // of null.
                data = (HomeResponse) AppPreferences.getInstance().getObject(HomeResponse.class, "home_news");
            }
            liveData.setValue(data);
        }
    }

    /**
     * A non-null body is published and then stored under "category_list"; an empty body publishes
     * null. The stored list is not read back anywhere in this class.
     */
    private void onCategoriesReceived(Call<CategoryResponse> call, Response<CategoryResponse> response) {
        if (response.isSuccessful()) {
            CategoryResponse menuList = response.body();
            if (menuList != null) {
                liveData.setValue(menuList);
                AppPreferences.getInstance().putObject("category_list", menuList);
            } else {
                Logger.instance.error("No record found");
                liveData.setValue(null);
            }
        }
    }

    /**
     * Same pattern as categories, but the body is stored under "top_news" before it is published.
     */
    private void onTopNewsReceived(Call<TopNewsResponse> call, Response<TopNewsResponse> response) {
        if (response.isSuccessful()) {
            TopNewsResponse newsList = response.body();
            if (newsList != null) {
                AppPreferences.getInstance().putObject("top_news", newsList);
                liveData.setValue(newsList);
            } else {
                Logger.instance.error("No record found");
                liveData.setValue(null);
            }
        }
    }

    /**
     * Only a non-null body reaches observers; an empty body is just logged.
     */
    private void onNewsDetailsReceived(Call<DetailsResponse> call, Response<DetailsResponse> response) {
        if (response.isSuccessful()) {
            DetailsResponse details = response.body();
            if (details != null) {
                liveData.setValue(details);
            } else {
                Logger.instance.error("No record found");
            }
        }
    }

    private void onCategoryNewsReceived(Call<CategoryNewsResponse> call, Response<CategoryNewsResponse> response) {
        if (response.isSuccessful()) {
            CategoryNewsResponse details = response.body();
            if (details != null) {
                liveData.setValue(details);
            } else {
                Logger.instance.error("No record found");
            }
        }
    }

    /**
     * The only handler that logs the HTTP message when the status is unsuccessful.
     */
    private void onOwnNewsReceived(Call<OwnNewsResponse> call, Response<OwnNewsResponse> response) {
        if (response.isSuccessful()) {
            OwnNewsResponse details = response.body();

            if (details != null) {
                liveData.setValue(details);
            } else {
                Logger.instance.error("No record found");
            }
        } else {
            Logger.instance.error(response.message());
        }
    }
}
