/*
 * Base view model that keeps title-bar text and a loading flag as data-binding observables. It
 * also turns dialog and navigation requests into events that the bound view observes. Each request
 * method builds a payload, usually a Map keyed by ActivityExtras constants, and posts or calls it
 * on one of the SingleLiveEvent fields in a lazily created UIChangeLiveData. The view must fetch
 * that holder through getUiChangeLiveData and call each event's getter before the matching request
 * method runs. Lifecycle callbacks from IBaseViewModel are empty hooks for subclasses, and an
 * RxLifecycle provider can be injected for later use.
 */
package com.cydadex.mvvm.base;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.cydadex.mvvm.bus.event.SingleLiveEvent;
import com.trello.rxlifecycle3.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

public class BaseViewModel extends AndroidViewModel implements IBaseViewModel {
    /**
     * Observable title-bar values; layouts bound to these fields update whenever set() is called
     * on them.
     */
    public ObservableField<String> title = new ObservableField<String>();
    public ObservableField<String> subTitle = new ObservableField<String>();
    public ObservableField<String> rightTv = new ObservableField<String>();
    public ObservableBoolean ifShowRightTv = new ObservableBoolean();

    /**
     * Assigned in the constructor, so it is non-null for the whole life of the view model.
     */
    public ObservableBoolean loading;

    /**
     * Stays null until getUiChangeLiveData runs for the first time.
     */
    private UIChangeLiveData uiChangeLiveData;

    private LifecycleProvider lifecycleProvider; //用于RxJava生命周期管理

    public BaseViewModel(@NonNull Application application) {
        super(application);
        new ObservableBoolean();
        loading = new ObservableBoolean();
    }

    /**
     * Creates the holder on the first call and returns that same instance afterwards, so the view
     * and this class share one set of events.
     */
    public UIChangeLiveData getUiChangeLiveData() {
        if (uiChangeLiveData == null) {
            uiChangeLiveData = new UIChangeLiveData();
        }
        return uiChangeLiveData;
    }

    @Override
    public void registerRxBus() {

    }

    @Override
    public void removeRxBus() {

    }


    /**
     * Empty click hooks that subclasses override.
     */
    public void onRightIvClick() {
    }

    public void onRightTvClick() {
    }

    /**
     * Empty lifecycle hooks; IBaseViewModel_LifecycleAdapter invokes them as the owner's lifecycle
     * changes.
     */
    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {

    }

    /**
     * Delegates to showDialog(String) with a fixed default message.
     */
    public void showDialog() {
        showDialog("请稍后...");
    }

    /**
     * Reads dismissDialogEvent directly rather than through getDismissDialogEvent. Both
     * getUiChangeLiveData and that getter must have run first, or this throws
     * NullPointerException.
     */
    public void dismissDialog() {
        uiChangeLiveData.dismissDialogEvent.call();
    }

    /**
     * Posts the title on showDialogEvent. Like dismissDialog, it reads the field directly, so
     * getShowDialogEvent must already have created it.
     */
    public void showDialog(String title) {
        uiChangeLiveData.showDialogEvent.postValue(title);
    }

    public void startActivity(Class<?> clazz) {
        startActivity(clazz, null);
    }

    /**
     * Puts the class under CLASS_KEY, and the bundle under BUNDLE_KEY only when it is non-null.
     * For example, startActivity(Foo.class) posts {CLASS=Foo.class} with no BUNDLE entry, so the
     * observer must treat a missing key as "no extras".
     */
    public void startActivity(Class<?> clazz, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(ActivityExtras.CLASS_KEY, clazz);
        if (bundle != null) {
            params.put(ActivityExtras.BUNDLE_KEY, bundle);
        }
        uiChangeLiveData.startActivityEvent.postValue(params);
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    /**
     * Builds the same payload shape as startActivity, but stores a class-name string under
     * CANONICAL_NAME_KEY and posts on the container event.
     */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(ActivityExtras.CANONICAL_NAME_KEY, canonicalName);
        if (bundle != null) {
            params.put(ActivityExtras.BUNDLE_KEY, bundle);
        }
        uiChangeLiveData.startContainerActivityEvent.postValue(params);
    }

    /**
     * A null intent yields an empty map. Unlike the other starters, this one goes through the
     * event's lazy getter, although uiChangeLiveData itself must already exist.
     */
    public void startThirdActivity(Intent intent) {
        Map<String, Object> params = new HashMap<>();
        if (intent != null) {
            params.put(ActivityExtras.INTENT_KEY, intent);
        }
        uiChangeLiveData.getStartThirdActivityEvent().postValue(params);
    }

    /**
     * finish and onBackPressed carry no payload; each calls its event, which getFinishEvent or
     * getOnBackPressedEvent must have created beforehand.
     */
    public void finish() {
        uiChangeLiveData.finishEvent.call();
    }

    public void onBackPressed() {
        uiChangeLiveData.onBackPressedEvent.call();
    }

    public LifecycleProvider getLifecycleProvider() {
        return lifecycleProvider;
    }

    /**
     * Stores the provider supplied by the view; getLifecycleProvider returns null until this is
     * called.
     */
    public void injectLifecycleProvider(LifecycleProvider lifecycle) {
        lifecycleProvider = lifecycle;
    }

    /**
     * Holds seven events, each null until its getter runs; from then on the getter keeps returning
     * the same instance.
     */
    public class UIChangeLiveData extends SingleLiveEvent {
        private SingleLiveEvent<String> showDialogEvent;
        private SingleLiveEvent dismissDialogEvent;
        private SingleLiveEvent<Map<String, Object>> startActivityEvent;
        private SingleLiveEvent<Map<String, Object>> startContainerActivityEvent;
        private SingleLiveEvent<Map<String, Object>> startThirdActivityEvent;
        private SingleLiveEvent finishEvent;
        private SingleLiveEvent onBackPressedEvent;

        /**
         * Returns the given event unchanged when it is present, otherwise a new untyped
         * SingleLiveEvent; each getter assigns the result back to its field.
         */
        private SingleLiveEvent createLiveData(SingleLiveEvent liveData) {
            if (liveData == null) {
                liveData = new SingleLiveEvent();
            }
            return liveData;
        }

        public SingleLiveEvent getDismissDialogEvent() {
            dismissDialogEvent = createLiveData(dismissDialogEvent);
            return dismissDialogEvent;
        }

        public SingleLiveEvent getFinishEvent() {
            finishEvent = createLiveData(finishEvent);
            return finishEvent;
        }

        public SingleLiveEvent getOnBackPressedEvent() {
            onBackPressedEvent = createLiveData(onBackPressedEvent);
            return onBackPressedEvent;
        }

        public SingleLiveEvent<String> getShowDialogEvent() {
            showDialogEvent = createLiveData(showDialogEvent);
            return showDialogEvent;
        }

        public SingleLiveEvent<Map<String, Object>> getStartActivityEvent() {
            startActivityEvent = createLiveData(startActivityEvent);
            return startActivityEvent;
        }

        public SingleLiveEvent<Map<String, Object>> getStartContainerActivityEvent() {
            startContainerActivityEvent = createLiveData(startContainerActivityEvent);
            return startContainerActivityEvent;
        }

        public SingleLiveEvent<Map<String, Object>> getStartThirdActivityEvent() {
            startThirdActivityEvent = createLiveData(startThirdActivityEvent);
            return startThirdActivityEvent;
        }

        /**
         * Only delegates to the superclass observe.
         */
        @Override
        public void observe(LifecycleOwner owner, Observer observer) {
            super.observe(owner, observer);
        }
    }

    /**
     * Map keys shared by the posting methods above and by the observers that unpack their
     * payloads.
     */
    public static class ActivityExtras {
        public static String CLASS_KEY = "CLASS";
        public static String CANONICAL_NAME_KEY = "CANONICAL_NAME";
        public static String BUNDLE_KEY = "BUNDLE";
        public static String INTENT_KEY = "INTENT";
    }
}
