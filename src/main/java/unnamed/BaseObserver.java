/*
 * Base Observer that keeps only the first Disposable it is given and then calls the overridable
 * onStart hook, while subclasses supply the item, error and completion handling.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.EndConsumerHelper;

public abstract class BaseObserver<T> implements Observer<T> {

    private Disposable d;

    protected void onStart() { }

    @Override
    public final void onSubscribe(Disposable d) {
        if (EndConsumerHelper.validate(this.d, d, getClass())) {
            this.d = d;
            onStart();
        }
    }

    @Override
    public abstract void onNext(T t);

    @Override
    public abstract void onError(Throwable e);

    @Override
    public abstract void onComplete();
}
