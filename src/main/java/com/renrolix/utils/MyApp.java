/*
 * Application subclass that stores itself in a static field during onCreate, so getInstance
 * returns null until that has run.
 */
package com.renrolix.utils;

import android.app.Application;

public class MyApp extends Application {
    private static MyApp instance;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
