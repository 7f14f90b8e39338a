/*
 * Keeps one process-wide ApiService built over OkHttp with cookie handling, a shared disk cache
 * and 15-second timeouts. It is rebuilt whenever getSingleInstance receives a different base URL.
 * Callers get an Observable from getApiInterface, then pass it through requestHandler so the
 * request runs on the IO scheduler and results arrive on the main thread.
 */
package com.prilarex.plus.internal.network.api;

import com.prilarex.plus.internal.net.cookie.CookieInterceptor;
import com.prilarex.plus.internal.net.json.JsonConverterFactory;
import com.prilarex.plus.internal.core.net.nethelper.MainThreadExecutor;
import com.prilarex.plus.internal.ui.application.PrilarexPlusApplication;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/*
 * 网络请求单例类
 * 采用okhttp+retrofit+rxJava2 方式
 */
public class RetrofitClient {

    private static String baseUrl;
    private static RetrofitClient instance;
    /** One disk cache shared by every client, since all of them use the same directory. */
    private static Cache httpCache;
    private final ApiService apiService;

    //私有化构造函数
    private RetrofitClient() {
        //创建Retrofit 对象
        this.apiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(createHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//添加RxJava2CallAdapterFactory
                .addConverterFactory(JsonConverterFactory.create())//添加Json数据自动转化为JavaBean实体
                .build()
                .create(ApiService.class);
    }

    private OkHttpClient createHttpClient() {
        if (httpCache == null) {
            File cacheFile = new File(PrilarexPlusApplication.getmContext().getCacheDir(), "HttpCaches");
            // 10 * 1024 * 1024 = 10,485,760 bytes. The cache is created only on the first build,
            // which therefore needs the application context to be set.
            httpCache = new Cache(cacheFile, 10 * 1024 * 1024);
        }
        Cache cache = httpCache;
        return new OkHttpClient.Builder()
                .addInterceptor(new CookieInterceptor())
                .cache(cache)
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(15L, TimeUnit.SECONDS)
                .writeTimeout(15L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
    }

    /**
     * The class lock keeps baseUrl and instance changing together. A different url replaces the
     * instance, but ApiService references handed out earlier keep the old host.
     */
    public static RetrofitClient getSingleInstance(String url) {
        synchronized (RetrofitClient.class) {
            if (RetrofitClient.instance != null && !url.equals(RetrofitClient.baseUrl)) {
                RetrofitClient.instance = null;
            }
            if (RetrofitClient.instance == null) {
                RetrofitClient.baseUrl = url;
                RetrofitClient.instance = new RetrofitClient();
            }
            return RetrofitClient.instance;
        }
    }

    /**
     * subscribeOn is needed because the adapter from create() runs the call synchronously on the
     * subscribing thread.
     */
    public static <T> Observable<T> requestHandler(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(MainThreadExecutor.mainThread());
    }

    public ApiService getApiInterface() {
        return apiService;
    }
}
