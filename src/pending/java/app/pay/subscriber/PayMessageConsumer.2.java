/*
 * Forwards a payment message to the presenter. accept casts the received value to MessageDto and
 * calls the static PayPresenter.handlePayMessage with the presenter held since construction.
 * Nothing else is stored, so repeated calls share only that reference.
 */
package app.pay.subscriber;

import com.lorrovik.common.model.dto.pay.MessageDto;
import com.lorrovik.solnoro.mvp.presenter.pay.PayPresenter;

public final class PayMessageConsumer implements findBooksPurchasedBetween.rx.functions.ActionConsumer {
    /**
     * Final and set in the constructor. handlePayMessage receives it explicitly because the call
     * is static rather than an instance method.
     */
    public final PayPresenter presenter;

    public PayMessageConsumer(PayPresenter payPresenter) {
        this.presenter = payPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // State machine keyed on the string's hash: forwards the message, then returns
        String str = "\u06e0\u06dc\u06e1\u06eb\u06e2\u06e5\u06d8\u06e7\u06d6\u06e4\u06e7\u06e6\u06da\u06d6\u06e2\u06e6\u06d8\u06e0\u06eb\u06e7\u06e2\u06d8\u06ec\u06e6\u06e4\u06d8\u06e2\u06eb\u06d6\u06e5\u06df\u06e0\u06e8\u06d8\u06db\u06dc\u06d8\u06ec\u06e4\u06d7\u06e4\u06e8\u06d7\u06e1\u06e4\u06d8\u06d8\u06e4\u06e7\u06e0";
        // A case that matches the masked hash either reassigns str and continues, invokes the
        // presenter, or returns. Default re-tests the same string, so leaving the loop depends on
        // reaching the return case.
        while (true) {
            switch (str.hashCode() ^ 0x89 ^ 0xc6 ^ 0x1ab ^ 0x446cc9d9) {
                case -1744608264:
                    str = "\u06dc\u06e0\u06d8\u06e2\u06df\u06db\u06d6\u06dc\u06d8\u06d8\u06da\u06e8\u06d6\u06e6\u06d8\u06d9\u06d7\u06e1\u06e2\u06e1\u06d9\u06dc\u06d7\u06d9\u06eb\u06dc\u06e4\u06e5\u06e4\u06d6\u06d8\u06e2\u06e5\u06da\u06dc\u06dc\u06e4\u06df\u06e5\u06df\u06e7\u06df\u06e5\u06dc\u06dc\u06e2\u06e8\u06dc\u06d8";
                    continue;
                case -1446586538:
                    // obj must be a MessageDto or null. Any other type fails this cast with
                    // ClassCastException before the handler runs.
                    PayPresenter.handlePayMessage(this.presenter, (MessageDto) obj);
                    str = "\u06e5\u06db\u06dc\u06d8\u06e4\u06d9\u06da\u06da\u06e8\u06ec\u06e8\u06e1\u06db\u06d8\u06e1\u06e7\u06d8\u06d9\u06e1\u06eb\u06d8\u06d8\u06e4\u06d9\u06d7\u06eb\u06dc\u06d6\u06e0\u06da\u06e8\u06db\u06e6\u06db\u06db\u06d8\u06e6\u06e7\u06d8\u06e7\u06db\u06e7\u06da\u06dc\u06e6\u06ec\u06eb\u06ec\u06d9\u06d6\u06d8\u06d6\u06d7\u06e0\u06d8\u06db\u06d8";
                    continue;
                case -81803611:
                    return;
                case -10738553:
                    str = "\u06e8\u06d6\u06e7\u06d8\u06e8\u06e1\u06da\u06e0\u06eb\u06e1\u06d8\u06d8\u06d6\u06e1\u06d8\u06d6\u06ec\u06db\u06e7\u06e0\u06e5\u06d8\u06d9\u06e6\u06d8\u06d8\u06d9\u06dc\u06d6\u06d7\u06e7\u06df\u06ec\u06e2\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }
}
