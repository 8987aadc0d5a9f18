package unnamed

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/* The names the app's files use for RxJava and RxAndroid types. */
typealias AndroidSchedulers = io.reactivex.android.schedulers.AndroidSchedulers
typealias MainThreadSchedulers = io.reactivex.android.schedulers.AndroidSchedulers
typealias UiSchedulers = io.reactivex.android.schedulers.AndroidSchedulers
typealias o000O = io.reactivex.android.schedulers.AndroidSchedulers
typealias IoSchedulers = Schedulers
typealias RxSchedulers = Schedulers
typealias Subscription = Disposable
typealias SubscriptionHandle = Disposable
typealias h4 = Disposable
typealias ResultConsumer<T> = Consumer<T>
typealias VoidResult = Unit
