/*
 * Stand-in for Alibaba's feedback SDK (no registry serves it): keeps the key and the user's nick,
 * and opening the feedback page only logs, since the feedback service is not rebuilt.
 */
package com.alibaba.sdk.android.feedback.impl;

import android.app.Application;
import android.util.Log;

public class FeedbackAPI {
    private static Application application;
    private static String appKey;
    private static String userNick;

    /**
     * The secret is dropped in this stub, whereas the real SDK takes it along with the key to set
     * up its feedback service.
     */
    public static void init(Application app, String key, String secret) {
        application = app;
        appKey = key;
    }

    public static void setUserNick(String nick) {
        userNick = nick;
    }

    public static void openFeedbackActivity() {
        Log.i("FeedbackAPI", "feedback for " + userNick + " (app key " + appKey + ")");
    }
}
