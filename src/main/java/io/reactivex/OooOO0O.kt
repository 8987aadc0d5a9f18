package io.reactivex

/** The name the app's files use for RxJava's Observable. */
typealias OooOO0O<T> = Observable<T>
