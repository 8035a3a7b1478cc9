package com.mi.immizt.data;

import android.app.Application;

import i.c.f.a;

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
        a.c_2 sslParams = a.c();
        /**
         * 网络请求配置
         */
        builder = new OkHttpClient.Builder()
                .cookieJar(new i.c.d.a(cookieDir))  //启用存储cookie到本地
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .sslSocketFactory(sslParams.a, sslParams.b);
        i.c.e.c_2.a(builder.build());

        i.c.e.c_2.b(true, true);

        // 启用缓存并配置
        File cacheFile = new File(application.getExternalCacheDir(), "RxHttpCache");
        i.b_2.a(cacheFile, 100 * 1000, i.c.b.b_2.ONLY_NETWORK);

        i.b_2.c("time");
    }

}
