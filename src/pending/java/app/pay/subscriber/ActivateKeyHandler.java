/*
 * Adapts a PayPresenter into an ActionConsumer callback that passes each received error object to
 * the static PayPresenter.handlePayError together with the stored presenter. Inside accept, a
 * state string is hashed and masked to pick a switch branch. A branch either swaps in another
 * state string, makes that single presenter call, or returns.
 */
package app.pay.subscriber;

import com.lorrovik.solnoro.mvp.presenter.pay.PayPresenter;

import common.base.functions.ActionConsumer;

public final class ActivateKeyHandler implements ActionConsumer {

    /**
     * Assigned once in the constructor and never reassigned; it is passed as an argument to the
     * static handler rather than used as the call target.
     */
    public final PayPresenter presenter;

    public ActivateKeyHandler(PayPresenter payPresenter) {
        this.presenter = payPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Flattened control flow: the next step is chosen by the hash of the state string.
        String str = "\u06e4\u06d7\u06d6\u06e1\u06e0\u06df\u06e0\u06e5\u06e1\u06d8\u06e2\u06e7\u06e4\u06d8\u06da\u06e6\u06d8\u06e4\u06e6\u06d6\u06d8\u06d7\u06df\u06e4\u06d6\u06d6\u06eb\u06ec\u06da\u06e0\u06d6\u06d7\u06dc\u06d8";
        while (true) {
            // The four literal constants XOR into one fixed mask, so which case runs depends only
            // on the current string's hashCode.
            switch (str.hashCode() ^ 0x1e2 ^ 0x2b8 ^ 3 ^ 0x6d766bfc) {
                case -1413373561:
                    str = "\u06ec\u06e4\u06dc\u06d8\u06e0\u06e1\u06d8\u06e0\u06e4\u06e8\u06e5\u06e1\u06dc\u06d8\u06e8\u06e7\u06e6\u06e5\u06df\u06d7\u06db\u06e2\u06e7\u06e7\u06e0\u06d6\u06da\u06e4\u06d8\u06d9\u06e4\u06e7";
                    continue;
                case 192871969:
                    return;
                case 332848431:
                    // A non-null argument that is not a Throwable fails this cast with a
                    // ClassCastException before the handler is reached; a null passes the cast
                    // unchanged.
                    PayPresenter.handlePayError(presenter, (Throwable) obj);
                    str = "\u06d9\u06e0\u06e2\u06e5\u06e0\u06eb\u06e8\u06e2\u06d9\u06e1\u06dc\u06e2\u06d7\u06db\u06e6\u06da\u06e1\u06e8\u06e5\u06d6\u06d9\u06e1\u06d7\u06d9\u06db\u06dc\u06d6\u06e7\u06e1\u06dc";
                    continue;
                case 2113913759:
                    str = "\u06dc\u06e7\u06df\u06e6\u06d6\u06eb\u06d7\u06e6\u06d8\u06eb\u06da\u06eb\u06db\u06d7\u06d6\u06d8\u06df\u06ec\u06db\u06da\u06db\u06e8\u06d6\u06db\u06db\u06df\u06e6\u06d9\u06e2\u06e8\u06e6\u06d8\u06dc\u06dc\u06e5\u06e1\u06d6\u06d6\u06ec\u06d8\u06d8\u06d8\u06e0\u06db\u06d6\u06d8";
                    continue;
                // A value matching no label leaves str as it is, so the loop evaluates the same
                // state again.
                default:
                    continue;
            }
        }
    }
}
