/*
 * Declares a handle a subscriber uses to request a count of items or cancel.
 */
package reactive;

public interface Subscription
{
    void cancel();

    void request(
            long n
    );
}
