/*
 * Builds the one shared OkHttpClient: a response cache under the app cache directory, an
 * interceptor that sets a User-Agent and changes cache behaviour by connectivity, Stetho as a
 * network interceptor, a logging interceptor and long timeouts. Static fields initialize top to
 * bottom, so client relies on cache and interceptor being set before it.
 */
package com.galbevo.commonbase.net;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.galbevo.commonbase.base.BaseApplication;
import com.galbevo.commonbase.util.DeviceInfoUtil;
import com.galbevo.commonbase.util.FileUtils;
import com.galbevo.commonbase.util.NetWorkUtils;
import com.galbevo.commonbase.util.PreferenceUtils;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class NetConfig {

    private static File httpCacheDirectory = new File(FileUtils.getCacheDir(), "responses");//缓存目录
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes is the most the cache holds before OkHttp evicts old
     * entries.
     */
    private static Cache cache = new Cache(httpCacheDirectory, 10 * 1024 * 1024);
    private static Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            PreferenceUtils.getToken();
            // Offline, FORCE_CACHE makes OkHttp answer only from the cache. With no stored
            // response it returns a 504 instead of using the network.
            if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .header("User-Agent", "hclm_interface_hclm_android v_" + DeviceInfoUtil.getAppVersion())
                        .build();

            } else {
                request = request.newBuilder()
                        .header("User-Agent", "hclm_interface_hclm_android v_" + DeviceInfoUtil.getAppVersion())
                        .build();
            }

            // Connectivity is checked again after the call, so the header rewrite follows the
            // state when the response arrives, not when the request was built.
            Response originalResponse = chain.proceed(request);
            if (NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                // max-age=0 marks the response as stale at once, so later online requests go back
                // to the server.
                int maxAge = 0; // read from cache for 0 s
                originalResponse = originalResponse.newBuilder()
                        .header("Cache-Control", "public, max-age=" + maxAge)
                        .removeHeader("Pragma")
                        .build();
            } else {
                // 60*60*24*28 = 2,419,200 seconds, so a stored response may be served up to 28
                // days past expiry.
                int maxStale = 60 * 60 * 24 * 28; // tolerate 4-weeks stale
                originalResponse = originalResponse.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .removeHeader("Pragma")
                        .build();
            }

            return originalResponse;
        }
    };

    /**
     * Redirects are not followed, so 3xx responses reach the caller as they are. Connecting may
     * take 1 minute, and reads and writes may take 2 minutes each.
     */
    public static OkHttpClient client = new OkHttpClient.Builder()
            .followRedirects(false)
            .addInterceptor(interceptor)
            .addNetworkInterceptor(new StethoInterceptor())
            .addInterceptor(NetConfig.createLoggingInterceptor())
            .connectTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(2, TimeUnit.MINUTES)
            .readTimeout(2, TimeUnit.MINUTES)
            .cache(cache)
            .build();

    /**
     * 设置日志拦截器，当前不输出任何日志。
     */
    public static HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                try {
                    // URLDecoder throws IllegalArgumentException on a malformed percent sequence;
                    // the catch then logs the raw message so the line is not lost.
                    message = URLDecoder.decode(message, "utf-8");
                    Logger.i("=== OKHttp----- %s", message);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.i("=== OKHttp----- %s", message);
                }
            }
        });

        // With Level.NONE the callback above is never called; raising the level is enough to start
        // logging through Logger.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }
}
