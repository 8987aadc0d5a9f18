// Stand-in for the location SDK's obfuscated exception store: one background executor, and a
// per-SDK "exception upload on" flag in SharedPreferences.
package com.welbelio;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExceptionStore {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }

    public static void save(Context context, AuthKey key) {
        context.getSharedPreferences("exception", Context.MODE_PRIVATE).edit()
                .putBoolean(key.getName(), key.isEnabled()).apply();
    }
}
