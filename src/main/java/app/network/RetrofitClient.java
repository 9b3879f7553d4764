package app.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RetrofitClient {
    public static Retrofit retrofit;
    public static final OkHttpClient httpClient = new OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).connectTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build();

    /**
     * Builds one shared instance on the first call and reuses it after that. Every request goes
     * through httpClient's 60-second connect, read and write timeouts.
     */
    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder().baseUrl(url("https://news-api.example/appapi/")).client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit;
    }

    /**
     * The system property news.server (e.g. http://127.0.0.1:8080/) takes the place of the scheme and
     * host of url; without it url is used as it is.
     */
    public static String url(String url) {
        String server = System.getProperty("news.server");
        return server == null ? url : url.replaceFirst("^https?://[^/]+/", server);
    }
}
