/*
 * Creates one Retrofit client when the class loads and turns API interfaces into callable services
 * through it. The private constructor sets up OkHttp with 15-second connect and read timeouts, a
 * 30-second write timeout and BASIC logging. It then binds Retrofit to BASE_URL with a Gson
 * converter.
 */
package com.lormetor.common.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    /** 后台接口地址 */
    public static final String BASE_URL = "http://127.0.0.1:8686/api/";

    /** 版本更新接口地址 */
    public static final String UPDATE_URL = BASE_URL + "app/getAppVersion";

    private static final RetrofitManager instance = new RetrofitManager();

    private final Retrofit retrofit;

    private RetrofitManager() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .build();
        // Retrofit's baseUrl requires a trailing '/', which BASE_URL has, so relative endpoint
        // paths resolve under /api/.
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static RetrofitManager getInstance() {
        return instance;
    }

    public <T> T getService(Class<T> service) {
        return retrofit.create(service);
    }
}
