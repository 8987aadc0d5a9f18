package com.qk.bsl.app

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.DisposableHolder
import unnamed.LifecycleDispatcher

/**
 * 观察者
 */

class ApplicationObserver : DefaultLifecycleObserver {

    /**
     * The dispatcher is notified first, then the view subscriptions are set up.
     */
    override fun onCreate(owner: LifecycleOwner) {
        LifecycleDispatcher.onCreate(this, owner)

        initViewObservable()
    }

    override fun onStart(owner: LifecycleOwner) {
        LifecycleDispatcher.onStart(this, owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        LifecycleDispatcher.onResume(this, owner)


    }

    override fun onPause(owner: LifecycleOwner) {
        LifecycleDispatcher.onPause(this, owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        LifecycleDispatcher.onStop(this, owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The dispatcher sees onDestroy before the held subscriptions are disposed.
        LifecycleDispatcher.onDestroy(this, owner)
        unsubscribe()
    }

    fun initViewObservable() {
        subscribeCallMessage()
    }

    fun subscribeCallMessage() {}


    //取消订阅
    fun unsubscribe() {
        // Clears every disposable held in DisposableHolder, not only ones added by this observer.
        DisposableHolder.clear()
    }
}
