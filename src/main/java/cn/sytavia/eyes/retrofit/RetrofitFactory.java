/*
 * Builds API service objects for the server whose base address is the string resource
 * server_base_url. One Retrofit instance is created on the first create call and shared after
 * that. Its OkHttp client runs SignInterceptor on each request, Gson converts bodies, and the
 * RxJava adapter lets service methods return RxJava types.
 */
package cn.sytavia.eyes.retrofit;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.config.EyesApplication;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API services against the server whose address is the setting R.string.server_base_url.
 */
public class RetrofitFactory {
    private static Retrofit sRetrofit;

    public static synchronized <T> T create(Class<T> service) {
        // Being synchronized, two threads calling first cannot build two instances.
        // EyesApplication.sContext must already be set, and the base URL is read only this once.
        if (sRetrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new SignInterceptor())
                    .build();
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(EyesApplication.sContext.getString(R.string.server_base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        // A service object is made on each call, while the Retrofit instance and client are
        // shared.
        return sRetrofit.create(service);
    }
}
