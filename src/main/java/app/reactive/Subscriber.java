/*
 * Callbacks for receiving a subscription, items, completion and errors.
 */
package app.reactive;

public interface Subscriber {

    void onSubscribe(Subscription subscription);

    void onNext(Object item);

    void onComplete();

    void onError(Throwable cause);

}
