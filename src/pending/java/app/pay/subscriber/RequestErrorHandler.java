/*
 * Forwards request failures from an ActionConsumer callback to a PayPresenter: the received object
 * is cast to Throwable and passed with the stored presenter to the static
 * PayPresenter.onRequestError. accept loops over a state string, masking its hashCode to choose a
 * switch case. Each case either replaces the string, makes that presenter call, or returns from
 * the method.
 */
package app.pay.subscriber;

import com.lorrovik.solnoro.mvp.presenter.pay.PayPresenter;

import common.base.functions.ActionConsumer;

public final class RequestErrorHandler implements ActionConsumer {

    /**
     * Set only by the constructor; accept reads it solely as the first argument to onRequestError.
     */
    public final PayPresenter presenter;

    public RequestErrorHandler(PayPresenter payPresenter) {
        this.presenter = payPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Flattened control flow: the next step is chosen by the hash of the state string.
        String str = "\u06e1\u06e0\u06e8\u06e2\u06e4\u06e5\u06e2\u06df\u06e7\u06d6\u06e2\u06d6\u06db\u06eb\u06d8\u06d8\u06d8\u06d8\u06d6\u06d8\u06e0\u06d9\u06e5\u06e8\u06e8\u06d8\u06d7\u06d7\u06e8\u06eb\u06d9\u06d8\u06e8\u06eb\u06e4\u06d8\u06e6\u06d6";
        while (true) {
            // The XOR chain of constants is a single fixed mask, so the branch taken depends only
            // on the current state string's hash.
            switch (str.hashCode() ^ 0x1d5 ^ 0x272 ^ 0x10 ^ 0x5a24edde) {
                case -208713434:
                    return;
                case 465740784:
                    // Casting fails with ClassCastException for any non-null argument that is not
                    // a Throwable, so onRequestError receives only a Throwable or null.
                    PayPresenter.onRequestError(presenter, (Throwable) obj);
                    str = "\u06e5\u06dc\u06e0\u06da\u06d9\u06e6\u06d8\u06d8\u06e8\u06e7\u06da\u06d7\u06e1\u06d8\u06e0\u06d6\u06df\u06e5\u06e1\u06d9\u06e0\u06db\u06e2\u06db\u06ec\u06e6\u06ec\u06e0\u06da\u06e8\u06ec\u06e5\u06d8\u06e4\u06e2\u06db\u06df\u06db\u06d8\u06d8";
                    continue;
                case 1353085800:
                    str = "\u06da\u06e6\u06e1\u06d9\u06e6\u06d6\u06e0\u06dc\u06d8\u06e0\u06ec\u06dc\u06d8\u06ec\u06e6\u06db\u06eb\u06ec\u06dc\u06e8\u06eb\u06d6\u06e4\u06eb\u06da\u06d6\u06d8\u06e6\u06d6\u06e1\u06dc\u06e8\u06d8\u06d8\u06dc\u06e6\u06d8\u06d8";
                    continue;
                case 1647442642:
                    str = "\u06d9\u06db\u06db\u06db\u06ec\u06e2\u06e7\u06ec\u06e6\u06e0\u06e6\u06e8\u06d8\u06e2\u06e5\u06df\u06d7\u06d8\u06e2\u06d7\u06e5\u06e8\u06d8\u06e0\u06d8\u06d9\u06da\u06eb\u06e5\u06db\u06e2\u06db\u06e6\u06e5\u06e6\u06d6\u06e6\u06d8\u06da\u06da\u06e2\u06e4\u06eb\u06e7\u06d7\u06d6\u06da\u06ec\u06d8\u06e2";
                    continue;
                // A hash with no matching label keeps str unchanged and repeats the same switch.
                default:
                    continue;
            }
        }
    }
}
