/*
 * Stand-in for UpdatePlugin's (org.lzh.framework.updatepluginlib) ActivityManager, which no
 * registry serves: holds the application context and the activity on screen, for the update
 * dialogs and the download folder.
 */
package org.lzh.framework.updatepluginlib.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class ActivityManager implements Application.ActivityLifecycleCallbacks {
    private static final ActivityManager INSTANCE = new ActivityManager();
    private Application application;
    private Activity top;

    public static ActivityManager get() {
        return INSTANCE;
    }

    /** Takes the application of the context and follows its activities from now on. */
    public synchronized void init(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (app == application) return;
        if (application != null) application.unregisterActivityLifecycleCallbacks(this);
        application = app;
        top = null;
        app.registerActivityLifecycleCallbacks(this);
    }

    public Context getApplicationContext() {
        return application;
    }

    /** The activity created or resumed last and not destroyed since, or null. */
    public Activity topActivity() {
        return top;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        top = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        top = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (top == activity) top = null;
    }
}
