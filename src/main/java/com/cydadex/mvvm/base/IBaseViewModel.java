/*
 * Declares the handlers a view model gets for its screen's lifecycle, plus the bus hooks;
 * BaseFragment adds the model to the fragment's lifecycle and calls registerRxBus on each view
 * creation, and undoes both when the view is destroyed.
 */
package com.cydadex.mvvm.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * A view model that follows its screen's lifecycle: the screen adds it as an observer, and
 * IBaseViewModel_LifecycleAdapter routes each event to the handler below.
 */
public interface IBaseViewModel extends LifecycleObserver {
    /**
     * Runs for every event, besides the specific handler, and receives the owner and which event
     * fired.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAny(LifecycleOwner owner, Lifecycle.Event event);

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    /** Subscribes the model's bus events. */
    void registerRxBus();

    /** Drops the model's bus subscriptions. */
    void removeRxBus();
}
