/*
 * Declares the Retrofit endpoints of the news service, which resolve against the base URL set in
 * RetrofitClient. Three GET calls use fixed relative paths, three take their whole URL from the
 * caller, and one posts form fields.
 */
package app.network;

import com.renrolix.model.CategoryNewsResponse;
import com.renrolix.model.CategoryResponse;
import com.renrolix.model.DetailsResponse;
import com.renrolix.model.FcmTokenResponse;
import com.renrolix.model.HomeResponse;
import com.renrolix.model.OwnNewsResponse;
import com.renrolix.model.TopNewsResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface NewsApi {
    @GET("homenews")
    @Headers("Content-Type: application/json")
    Call<HomeResponse> getHomeNews();

    @GET("menu_list")
    @Headers("Content-Type: application/json")
    Call<CategoryResponse> getCategories();

    @GET("top_news")
    @Headers("Content-Type: application/json")
    Call<TopNewsResponse> getTopNews();

    @GET
    @Headers("Content-Type: application/json")
    Call<DetailsResponse> getDetails(@Url String url);

    @GET
    @Headers("Content-Type: application/json")
    Call<CategoryNewsResponse> getCategoryNews(@Url String url);

    @GET
    @Headers("Content-Type: application/json")
    Call<OwnNewsResponse> getOwnNews(@Url String url);

    /**
     * Sends uid and source as a form-encoded body. FormUrlEncoded sets that body's content type.
     */
    @FormUrlEncoded
    @POST("v1/booster/add")
    Call<FcmTokenResponse> registerFcmToken(@Field("uid") String uid,@Field("source") String source);
}
