/*
 * interval first cancels any earlier subscription, so one instance runs one timer at a time; the
 * first tick comes one full period after the call, not at once.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Repeating timer: calls next on the main thread every period with the tick count (0, 1, 2, ...)
 * until cancel.
 */
class CountDownTimer {
    private var disposable: Disposable? = null

    fun interval(milliseconds: Long, next: (Long) -> Unit) {
        cancel()
        disposable = Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { next(it) }
    }

    fun cancel() {
        disposable?.dispose()
        // Cleared so a later cancel has nothing left to dispose.
        disposable = null
    }
}
