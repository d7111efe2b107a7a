/*
 * Holds one process-wide pair of Retrofit clients that share a single OkHttpClient. init builds
 * both clients against the same base URL. create then hands out plain Call-based service proxies,
 * and rxCreate hands out RxJava2 ones. init must run before either factory method, because both
 * return null until it has.
 */
package cn.welravia.common_business.net.retrofit;

import cn.welravia.common_config.SheqUrl;
import cn.welravia.common_config.okhttp.interceptor.LogInterceptor;

import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit构造
 *
 */
public class CommonRetrofit {

    /**
     * Plain Retrofit with no call adapter, so service methods return Call and pair with the
     * Callback-based classes.
     */
    private Retrofit retrofit;
    /**
     * Adds RxJava2CallAdapterFactory so service methods can return Observable, which the RxUtils
     * transformers and HttpObserver consume.
     */
    private Retrofit rxRetrofit;
    private OkHttpClient okHttpClient;
    private static volatile CommonRetrofit instance;

    public static CommonRetrofit getInstance() {
        // The second null check inside the lock stops a thread that waited on the lock from
        // building another instance. volatile makes the finished object visible to the unlocked
        // first check.
        if (instance == null) {
            synchronized (CommonRetrofit.class) {
                if (instance == null) {
                    instance = new CommonRetrofit();
                }
            }
        }
        return instance;
    }

    /**
     * Calling this again builds new clients, but proxies already created keep using the Retrofit
     * that made them.
     */
    public void init() {
        okHttpClient = buildOkHttpClient();
        retrofit = new Retrofit.Builder()
                .baseUrl(SheqUrl.SHEQ_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();


        rxRetrofit = new Retrofit.Builder()
                .baseUrl(SheqUrl.SHEQ_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private OkHttpClient buildOkHttpClient() {
        LogInterceptor logInterceptor = new LogInterceptor(LogInterceptor.Level.ALL);
        // RetrofitUrlManager.with wraps the builder so that library can rewrite request hosts at
        // runtime. The interceptor logs every request at its ALL level.
        OkHttpClient client = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(logInterceptor))
                .build();
        return client;
    }

    /**
     * Returns null instead of throwing when init has not run, so callers must check the result.
     */
    public <T> T create(Class<T> apiService) {
        T t = null;
        if (retrofit != null) {
            t = retrofit.create(apiService);
        }
        return t;
    }

    public <T> T rxCreate(Class<T> apiService) {
        T t = null;
        if (rxRetrofit != null) {
            t = rxRetrofit.create(apiService);
        }
        return t;
    }
}
