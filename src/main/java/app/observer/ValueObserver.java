package app.observer;

import org.reactivestreams.Subscription;

/**
 * Observer of a single value
 * @param <T> type of the observed value
 */
public interface ValueObserver<T> {
    /**
     * Observer complete
     */
    public void onComplete();
    /**
     * Observer onSuccess
     */
    public void onSuccess(T result);
    /**
     * Observer onSubscribe
     */
    public void onSubscribe(Subscription d);
    /**
     * Observer onError
     */
    public void onError(Throwable e);
}
