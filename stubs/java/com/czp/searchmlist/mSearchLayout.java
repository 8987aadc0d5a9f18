/*
 * Stand-in for the search box view of com.czp.searchmlist (no version is served here): a plain
 * vertical LinearLayout with the three view constructors that the app's SearchLayout forwards to.
 */
package com.czp.searchmlist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class mSearchLayout extends LinearLayout {
    public mSearchLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public mSearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public mSearchLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
    }
}
