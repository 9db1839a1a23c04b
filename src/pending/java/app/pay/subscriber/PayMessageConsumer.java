package app.pay.subscriber;

import com.lorrovik.common.model.dto.pay.MessageDto;
import com.lorrovik.solnoro.mvp.presenter.pay.PayPresenter;

import core.common.functions.ActionConsumer;

/**
 * Routes incoming pay messages to the presenter. accept casts its payload to MessageDto and hands
 * it, with the presenter from the constructor, to the static PayPresenter.handlePayMessage inside
 * a state-driven loop.
 */
public final class PayMessageConsumer implements ActionConsumer {
    /**
     * Assigned once in the constructor and never changed, so every message goes to this same
     * presenter.
     */
    public final PayPresenter presenter;
    public PayMessageConsumer(PayPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object messageData) {
        // Flattened control flow: each state string selects the next step through its hash
        String ciphertext = "\u06d8\u06d9\u06d8\u06e0\u06d7\u06e8\u06d8\u06e7\u06e6\u06ec\u06e5\u06e6\u06d6\u06df\u06e5\u06da\u06e7\u06db\u06da\u06d8\u06dc\u06e8\u06e1\u06d6\u06e5\u06d8\u06e8\u06eb\u06e7\u06e1\u06d7\u06e8\u06e7\u06e6\u06d9";
        while (true) {
            // The state string's hashCode, XORed with constants that fold into one mask, must
            // match a case label exactly; editing either side changes the path.
            switch (ciphertext.hashCode() ^ 0x110 ^ 0x3c1 ^ 0xe7 ^ 0x7de95c80) {
                case -1197182492:
                    ciphertext = "\u06e1\u06d6\u06e8\u06da\u06da\u06e8\u06d8\u06d6\u06e6\u06e6\u06d8\u06ec\u06e6\u06eb\u06d6\u06e2\u06da\u06e1\u06ec\u06e4\u06d9\u06d6\u06eb\u06da\u06e5\u06e2\u06eb\u06df\u06db\u06da\u06d8\u06d8";
                    break;
                case -700826619:
                    // A non-MessageDto payload throws ClassCastException here, leaving accept
                    // before the handler runs; null passes the cast unchanged.
                    PayPresenter.handlePayMessage(presenter, (MessageDto) messageData);
                    ciphertext = "\u06d8\u06e1\u06d7\u06dc\u06d7\u06ec\u06eb\u06e4\u06e4\u06e2\u06e4\u06e5\u06df\u06e2\u06d7\u06d8\u06df\u06d8\u06d8\u06eb\u06da\u06d6\u06e6\u06d8\u06e7\u06d8\u06ec\u06e7\u06e5\u06d8\u06ec\u06e0";
                    break;
                // The only return in the loop, and the only way the method ends normally.
                case 559186458:
                    return;
                case 685312654:
                    ciphertext = "\u06eb\u06d6\u06dc\u06e8\u06db\u06e7\u06ec\u06d8\u06e7\u06da\u06d6\u06e2\u06d6\u06dc\u06dc\u06eb\u06ec\u06df\u06e6\u06da\u06eb\u06da\u06d7\u06df\u06e8\u06e2\u06e1\u06eb\u06e1\u06d8\u06e6\u06e6\u06d6\u06da\u06e8\u06e5\u06d7\u06eb\u06e5\u06db\u06dc\u06d8\u06db\u06e5\u06ec\u06db\u06eb\u06d8\u06da\u06e6\u06d8\u06d8\u06d9\u06d8\u06e6";
                    break;
            }
        }
    }

}
