package unnamed;

public abstract class BaseObserver<T> implements Observer2<T> {

    private Subscription d;

    protected void onStart() { }

    @Override
    public final void onSubscribe(Subscription d) {
        // onStart runs only when validate accepts d, and after it is stored.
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
