/*
 * Stand-in for Alibaba's mobile analytics (MAN) tracker: keeps the channel, version and user
 * account the app sets; nothing is sent, since the analytics service is not rebuilt.
 */
package com.alibaba.sdk.android.man;

import android.app.Application;
import android.content.Context;

public class MANAnalytics {
    String channel;
    String appVersion;
    String userNick;
    String userId;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Does nothing in this stub, whereas the real init starts the analytics SDK for the app.
     */
    public void init(Application application, Context context) {
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void updateUserAccount(String userNick, String userId) {
        this.userNick = userNick;
        this.userId = userId;
    }
}
