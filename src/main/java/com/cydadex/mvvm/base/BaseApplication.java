/*
 * Keeps the running Application in a static field set in onCreate, so code without a Context
 * reaches it through getInstance; until onCreate has run, getInstance returns null.
 */
package com.cydadex.mvvm.base;

import android.app.Application;

/**
 * Base of the app's Application: holds the instance so that view models, repositories and
 * utilities reach the application context through getInstance().
 */
public class BaseApplication extends Application {
    private static Application sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        setApplication(this);
    }

    public static synchronized void setApplication(Application application) {
        sInstance = application;
    }

    public static Application getInstance() {
        return sInstance;
    }
}
