/*
 * Bridges an ActionConsumer callback to PayPresenter. accept casts the incoming value to
 * SubscriptionHandle and passes it, with the presenter captured at construction, to the static
 * PayPresenter.handleSubscription. That presenter reference is the only state kept.
 */
package app.pay.subscriber;

import com.lorrovik.solnoro.mvp.presenter.pay.PayPresenter;
import findBooksPurchasedBetween.rx.subscription.SubscriptionHandle;

public final class LoadingDismissConsumer implements findBooksPurchasedBetween.rx.functions.ActionConsumer {
    /**
     * Set once in the constructor and never reassigned. The static handler gets it as its first
     * argument, so this presenter receives whatever this consumer forwards.
     */
    public final PayPresenter presenter;

    public LoadingDismissConsumer(PayPresenter payPresenter) {
        this.presenter = payPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // State machine keyed on the string's hash: forwards the subscription, then returns
        String str = "\u06d9\u06e7\u06d6\u06d8\u06e7\u06d6\u06e1\u06d8\u06e2\u06d6\u06eb\u06e6\u06e6\u06d9\u06ec\u06e0\u06df\u06e6\u06d6\u06dc\u06d8\u06e0\u06da\u06d6\u06da\u06ec\u06da\u06d9\u06e7\u06e6\u06dc\u06e0\u06e5\u06d8\u06df\u06e7\u06e6\u06d8\u06ec\u06e7\u06e2\u06e4\u06e6\u06ec\u06e2\u06e7\u06d6\u06d8";
        // Each pass masks the current string's hash with the XOR constants and picks a case. A
        // case either swaps in a new string and loops, calls the presenter, or returns. The
        // default leaves str as it is, so the loop exits only through the returning case.
        while (true) {
            switch (str.hashCode() ^ 0x229 ^ 0x230 ^ 0x334 ^ 0x26a79571) {
                case -1301629428:
                    return;
                case -1200911865:
                    // A non-null obj that is not a SubscriptionHandle makes this cast throw
                    // ClassCastException. A null obj passes through.
                    PayPresenter.handleSubscription(this.presenter, (SubscriptionHandle) obj);
                    str = "\u06dc\u06e7\u06d9\u06db\u06dc\u06e1\u06d9\u06e8\u06db\u06df\u06db\u06d8\u06e1\u06da\u06d9\u06db\u06db\u06eb\u06e8\u06e5\u06e1\u06e2\u06d7\u06db\u06e4\u06d8\u06d8\u06e5\u06d8\u06d6\u06d8\u06da\u06e7\u06eb\u06da\u06df\u06dc\u06e0\u06df\u06d8\u06d7\u06d7\u06d8\u06d6\u06d6\u06e5\u06e7\u06e4\u06e7\u06e0\u06e6\u06e7\u06d8\u06d9\u06e1\u06d6";
                    continue;
                case 779256436:
                    str = "\u06eb\u06d8\u06e7\u06eb\u06e0\u06e6\u06e6\u06e2\u06eb\u06e5\u06eb\u06dc\u06d8\u06e8\u06d6\u06e1\u06e5\u06ec\u06e5\u06d8\u06ec\u06d6\u06e5\u06d9\u06e5\u06d7\u06e0\u06e4\u06e1\u06d9\u06d8\u06e8\u06d9\u06e6\u06e0\u06e7\u06e6\u06e6\u06e5\u06d7\u06e2\u06e5\u06e2\u06d8\u06e1\u06dc\u06da\u06e8\u06dc\u06e2\u06da\u06e5\u06e7";
                    continue;
                case 1965407011:
                    str = "\u06d7\u06e0\u06e8\u06d8\u06d9\u06df\u06e8\u06d8\u06e4\u06e5\u06d9\u06d6\u06db\u06db\u06eb\u06ec\u06e1\u06d7\u06dc\u06d6\u06d8\u06eb\u06d9\u06eb\u06d6\u06d7\u06e0\u06e7\u06e0\u06d7\u06d6\u06d8\u06e0\u06e7\u06df\u06e2\u06e4\u06d7\u06d6\u06eb\u06e6\u06d8\u06e2\u06dc\u06ec\u06e5\u06ec\u06df\u06e8\u06d7\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
