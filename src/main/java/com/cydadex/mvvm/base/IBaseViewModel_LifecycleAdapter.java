/*
 * Routes lifecycle events of a LifecycleOwner to the matching IBaseViewModel callback, following
 * androidx's GeneratedAdapter contract. callMethods handles an onAny request first and returns.
 * Otherwise it compares the event against each specific lifecycle event in turn and invokes the
 * one matching method. When a MethodCallsLogger is supplied, each call runs only if the logger
 * approves that method name and call type; with no logger, every matching call runs.
 */
package com.cydadex.mvvm.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class IBaseViewModel_LifecycleAdapter implements GeneratedAdapter {

    /**
     * The target whose callbacks are invoked; fixed at construction.
     */
    final IBaseViewModel model;

    IBaseViewModel_LifecycleAdapter(IBaseViewModel model) {
        this.model = model;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // When onAny is set, only onAny runs and the event-specific callback is skipped for this
        // invocation.
        if (onAny) {
            if (!hasLogger || logger.approveCall("onAny", 4)) {
                model.onAny(owner, event);
            }
            return;
        }

        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                model.onCreate();
            }
            return;
        }

        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                model.onDestroy();
            }
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                model.onStart();
            }
            return;
        }

        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                model.onStop();
            }
            return;
        }

        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                model.onResume();
            }
            return;
        }

        // ON_PAUSE is the last check, so any other event, such as ON_ANY when onAny is false,
        // reaches the end without a call.
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                model.onPause();
            }
        }
    }
}
