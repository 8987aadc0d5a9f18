package com.qk.bsl.app

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.DisposableHolder

/**
 * 观察者
 */

class ApplicationObserver : DefaultLifecycleObserver {

    /**
     * The default handling runs first, then the view subscriptions are set up.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        initViewObservable()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)


    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The default handling sees onDestroy before the held subscriptions are disposed.
        super.onDestroy(owner)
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
