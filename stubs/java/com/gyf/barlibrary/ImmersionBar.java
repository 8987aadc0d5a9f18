/*
 * Stand-in for ImmersionBar 2 (com.gyf.barlibrary; not served, and the served 3.x has another
 * package): colours the activity's status bar and sets its light or dark icons.
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;

public class ImmersionBar {
    private final Activity activity;
    private int statusBarColor = -1;
    private boolean darkFont;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar statusBarColor(int colorRes) {
        statusBarColor = colorRes;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    public void init() {
        if (statusBarColor != -1) {
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, statusBarColor));
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * An empty body in this stub, unlike ImmersionBar 2, whose destroy releases the state it keeps
     * for the activity between calls; this stub keeps none, since with() always builds a new
     * object.
     */
    public void destroy() {
    }
}
