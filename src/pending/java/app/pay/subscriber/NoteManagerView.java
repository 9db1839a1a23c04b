/*
 * Adapts an ActionConsumer callback for failures. accept casts the received value to Throwable and
 * hands it, with the stored presenter, to the static PayPresenter.handlePayError.
 */
package app.pay.subscriber;

import com.lorrovik.solnoro.mvp.presenter.pay.PayPresenter;

public final class NoteManagerView implements findBooksPurchasedBetween.rx.functions.ActionConsumer {
    /**
     * Assigned only in the constructor. It becomes the first argument of handlePayError, tying
     * each forwarded error to this one presenter.
     */
    public final PayPresenter presenter;

    public NoteManagerView(PayPresenter payPresenter) {
        this.presenter = payPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // State machine keyed on the string's hash: forwards the error, then returns
        String str = "\u06db\u06dc\u06e1\u06dc\u06d6\u06e8\u06e8\u06df\u06d6\u06e4\u06ec\u06e7\u06d9\u06db\u06d6\u06eb\u06d7\u06e1\u06e2\u06ec\u06e5\u06d8\u06e2\u06d9\u06df\u06e8\u06e1\u06df\u06e0\u06d9\u06dc\u06d8\u06dc\u06e4\u06eb\u06db\u06d9\u06d9";
        // The switch value is the string hash XORed with four constants. Editing any string or
        // constant changes which case matches. An unmatched value falls to default with str
        // unchanged, and the loop runs again on that value.
        while (true) {
            switch (str.hashCode() ^ 0x2c7 ^ 0x1a5 ^ 0x1f4 ^ 0xd24e37bc) {
                case -2024923875:
                    str = "\u06e4\u06e2\u06ec\u06df\u06d7\u06d6\u06e1\u06e5\u06dc\u06db\u06e7\u06e1\u06db\u06df\u06e0\u06e7\u06e6\u06eb\u06e7\u06dc\u06e7\u06d7\u06e1\u06e0\u06dc\u06d7\u06e1\u06d8\u06e6\u06e5\u06d8\u06e7\u06ec\u06ec\u06dc\u06e7\u06e0\u06d6\u06eb\u06e6\u06db\u06e0\u06d6\u06e8\u06e4\u06e6\u06d8\u06ec\u06df\u06e2\u06dc\u06dc\u06e4\u06d8\u06da\u06d6\u06d8";
                    continue;
                case 552233583:
                    // This is the only branch that reads obj. Casting to Throwable throws
                    // ClassCastException for other non-null types and passes null through.
                    PayPresenter.handlePayError(this.presenter, (Throwable) obj);
                    str = "\u06e8\u06da\u06db\u06e5\u06e7\u06d9\u06d9\u06e6\u06d7\u06e6\u06e6\u06da\u06dc\u06e5\u06d8\u06db\u06e5\u06e5\u06d8\u06e1\u06e0\u06eb\u06dc\u06dc\u06e5\u06e1\u06d6\u06e5\u06d8\u06db\u06d9\u06e4\u06df\u06e0\u06db\u06e2\u06e6\u06e1\u06d8\u06df\u06ec\u06e7\u06dc\u06e5\u06e5\u06d8";
                    continue;
                case 1322910449:
                    str = "\u06e7\u06e4\u06e0\u06e2\u06da\u06e8\u06d8\u06d8\u06eb\u06e1\u06e2\u06df\u06dc\u06e8\u06e5\u06db\u06d7\u06e6\u06dc\u06e0\u06da\u06dc\u06d8\u06dc\u06e7\u06db\u06df\u06e5\u06e5\u06e4\u06e6\u06e5\u06d8";
                    continue;
                case 1901365842:
                    return;
                default:
                    continue;
            }
        }
    }
}
