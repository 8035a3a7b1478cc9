/*
 * Keeps the running Application in a static field for getContext(), which gives null until
 * onCreate() runs, and hands itself to HttpInitializer at start.
 */
package com.mi.immizt;

import android.app.Application;

import com.mi.immizt.data.HttpInitializer;

import java.io.File;

public class App extends Application {
    private static App context;

    public static App getContext() {
        return context;
    }

    /**
     * 应用自己的缓存目录
     */
    public String getCachePath() {
        return new File(getCacheDir(), "immizt").getPath();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        HttpInitializer.init(this);
    }
}
