package cn.welravia.common_config.okhttp.interceptor;

import cn.welravia.common_config.xlog.XLogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * OkHttp 日志：按等级把请求和（文本）响应记到 OkhttpInterceptorLog
 */
public class LogInterceptor implements Interceptor {

    public enum Level {
        /** 不记 */
        NONE,
        /** 只记请求 */
        REQUEST,
        /** 只记响应 */
        RESPONSE,
        /** 都记 */
        ALL
    }

    private static final String TAG = "OkhttpInterceptorLog";

    private final Level level;

    public LogInterceptor(Level level) {
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.REQUEST || level == Level.ALL) {
            String body = "";
            if (request.body() != null) {
                Buffer buffer = new Buffer();
                request.body().writeTo(buffer);
                body = buffer.readUtf8();
            }
            XLogUtils.print(TAG, request.method() + " " + request.url() + " " + body);
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        if ((level == Level.RESPONSE || level == Level.ALL) && response.body() != null) {
            MediaType type = response.body().contentType();
            boolean text = type == null || "text".equals(type.type()) || String.valueOf(type.subtype()).contains("json");
            // 只读副本，不动交给调用方的响应体
            ResponseBody copy = response.peekBody(1024 * 1024);
            XLogUtils.print(TAG, response.code() + " " + request.url() + " ("
                    + (System.nanoTime() - start) / 1000000 + "ms) " + (text ? copy.string() : "[" + type + "]"));
        }
        return response;
    }
}
