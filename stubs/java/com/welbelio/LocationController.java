// Stand-in for the location SDK's obfuscated location controller: only its result handler, to
// which the providers post their fixes.
package com.welbelio;

import android.os.Handler;
import android.os.Looper;

public class LocationController {
    public static class ResultHandler extends Handler {
        public ResultHandler(Looper looper) {
            super(looper);
        }
    }
}
