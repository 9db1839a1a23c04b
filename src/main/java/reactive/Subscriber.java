/*
 * Declares callbacks for getting a subscription, items, an error or completion from a source.
 */
package reactive;

public interface Subscriber
{
    void onSubscribe(
            Subscription subscription
    );

    void onNext(
            Object item
    );

    void onError(
            Throwable t
    );

    void onComplete();

}
