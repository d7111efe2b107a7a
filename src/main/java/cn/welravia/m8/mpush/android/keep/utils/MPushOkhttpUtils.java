/*
 * Holds one shared OkHttpClient behind a lazily created singleton, built with 30-second connect,
 * write and read timeouts and a logging interceptor at ALL level. Callers send requests
 * asynchronously through enqueue or synchronously through execute, and can cancel still-queued
 * calls whose request tag equals a given string.
 */
package cn.welravia.m8.mpush.android.keep.utils;

import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_config.okhttp.interceptor.LogInterceptor;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MPushOkhttpUtils {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile MPushOkhttpUtils instance;
    private OkHttpClient okHttpClient;

    //单例模式
    public static MPushOkhttpUtils getInstance() {
        if (instance == null) {
            synchronized (MPushOkhttpUtils.class) {
                if (instance == null) {
                    instance = new MPushOkhttpUtils();
                }
            }
        }
        return instance;
    }

    /**
     * The constructor is public, so code that calls new gets its own separate client instead of
     * the singleton's.
     */
    public MPushOkhttpUtils() {

        LogInterceptor logInterceptor = new LogInterceptor(LogInterceptor.Level.ALL);

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS) //设置连接超时
                .writeTimeout(30, TimeUnit.SECONDS) //设置写入超时
                .readTimeout(30, TimeUnit.SECONDS).addInterceptor(logInterceptor);

        okHttpClient = builder.build();
    }

    /**
     * 异步请求
     *
     * @param request
     * @param callback
     */
    public void enqueue(Request request, Callback callback) {
        if (okHttpClient != null) {
            okHttpClient.newCall(request).enqueue(callback);
        }
    }

    /**
     * 同步请求
     *
     * @param request
     */
    public Response execute(Request request) {
        if (okHttpClient != null) {
            try {
                // On IOException the stack trace is printed and null is returned, so callers must
                // check the result for null.
                return okHttpClient.newCall(request).execute();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    //根据标记 取消排队中的请求
    public Boolean cancelByTag(String tag) {

        Boolean cancelAction = false;
        if (okHttpClient != null && !StringUtil.isEmpty(tag)) {
            // Only calls still waiting in the dispatcher queue are considered; calls that are
            // already running are left alone.
            List<Call> queuedCalls = okHttpClient.dispatcher().queuedCalls();
            if(queuedCalls!=null && queuedCalls.size() > 0) {

                for (Call call : okHttpClient.dispatcher().queuedCalls()) {
                    // A request with no tag simply does not match.
                    if (tag.equals(call.request().tag())) {
                        call.cancel();
                        cancelAction = true;
                    }
                }
                // True if at least one queued call matched; a null or empty tag, or an empty
                // queue, gives false.
                return cancelAction;
            }
        }

        return cancelAction;
    }

}
