/*
 * Sets up RxHttp when the application starts. init builds an OkHttp client that stores cookies
 * under the external cache directory, uses 10-second connect, read and write timeouts, and takes
 * its SSL factory from HttpsUtils. It then enables debug logging and a response cache. Requests
 * made before init runs do not get this client.
 */
package com.mi.immizt.data;

import android.app.Application;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.ssl.HttpsUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpInitializer {
    static {
        new OkHttpClient.Builder().build();
    }

    public static void init(final Application application) {
        OkHttpClient.Builder builder;

        // 启用存储cookie到本地
        File cookieDir = new File(application.getExternalCacheDir(), "RxHttpCookie");
        HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory();
        /**
         * 网络请求配置
         */
        builder = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(cookieDir))  //启用存储cookie到本地
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);
        RxHttp.init(builder.build());

        RxHttp.setDebug(true, true);

        // 启用缓存并配置
        File cacheFile = new File(application.getExternalCacheDir(), "RxHttpCache");
        // The cache in RxHttpCache is capped at 100 * 1000 = 100,000 bytes, and ONLY_NETWORK is
        // set as the default cache mode.
        RxHttpPlugins.setCache(cacheFile, 100 * 1000, CacheMode.ONLY_NETWORK);

        // The time parameter is left out of cache keys, so requests that differ only in it share
        // one entry.
        RxHttpPlugins.setExcludeCacheKeys("time");
    }

}
