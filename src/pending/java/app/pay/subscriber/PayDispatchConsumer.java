package app.pay.subscriber;

import com.lorrovik.common.model.dto.pay.MessageDto;
import com.lorrovik.solnoro.mvp.presenter.pay.PayPresenter;

import core.common.functions.ActionConsumer;

/**
 * Holds the presenter and a tag that every accept call forwards, along with the payload, to
 * PayPresenter.dispatchPayMessage.
 */
public final class PayDispatchConsumer implements ActionConsumer {
    public final PayPresenter presenter;
    /**
     * Final and public, fixed when the consumer is built; the same tag goes with every message
     * this instance receives.
     */
    public final String tag;
    public PayDispatchConsumer(PayPresenter presenter, String tag) {
        this.presenter = presenter;
        this.tag = tag;
    }

    @Override
    public final void accept(Object messageData) {
        // Flattened control flow: each state string selects the next step through its hash
        String ciphertext = "\u06e5\u06df\u06e1\u06d8\u06dc\u06ec\u06e0\u06e6\u06d6\u06da\u06db\u06e5\u06e1\u06e4\u06d7\u06e1\u06da\u06db\u06da\u06d6\u06d6\u06d7\u06e7\u06da\u06d6\u06d8\u06dc\u06da\u06d7\u06e4\u06e2\u06e1\u06e2\u06df\u06e5\u06db\u06e6\u06d6\u06e2\u06e2\u06da\u06e7\u06e4\u06e6\u06d8\u06e6\u06e1\u06d6\u06dc\u06e2\u06e5";
        while (true) {
            // hashCode of the state string is XORed with four constants that reduce to one mask;
            // the result picks the case, so changing any state string or constant reroutes the
            // flow.
            switch (ciphertext.hashCode() ^ 0xec ^ 0x27c ^ 0x287 ^ 0x60b8b2bf) {
                case -956516109:
                    // The payload must be a MessageDto or null; any other type raises
                    // ClassCastException here and the dispatch call never runs.
                    PayPresenter.dispatchPayMessage(presenter, tag, (MessageDto) messageData);
                    // Replacing the state after the call means the next loop pass switches on a
                    // new value instead of the one that led here.
                    ciphertext = "\u06d6\u06e2\u06e1\u06d8\u06d7\u06e2\u06d9\u06dc\u06e5\u06e5\u06e4\u06eb\u06d8\u06e8\u06d8\u06d6\u06e1\u06d6\u06d8\u06e0\u06df\u06d7\u06e0\u06e6\u06e6\u06d8\u06d6\u06e6\u06e7\u06d8\u06e7\u06ec\u06e1\u06d8";
                    break;
                case -72708413:
                    ciphertext = "\u06eb\u06dc\u06e8\u06d8\u06dc\u06df\u06df\u06e8\u06e2\u06e6\u06d8\u06e1\u06e5\u06da\u06db\u06d7\u06e4\u06e0\u06d6\u06d8\u06d8\u06e4\u06d6\u06ec\u06d8\u06d8\u06eb\u06e7\u06d8\u06d8\u06db\u06e1\u06d8\u06d8\u06e2\u06e8\u06e5\u06da\u06e4\u06db";
                    break;
                // The only normal way out of the loop, since unmatched values fall through the
                // switch with no default.
                case 751727960:
                    return;
                case 1419909431:
                    ciphertext = "\u06e4\u06d6\u06eb\u06d9\u06e0\u06e1\u06df\u06e2\u06e4\u06e0\u06e8\u06e0\u06e5\u06e5\u06d8\u06d8\u06d9\u06e5\u06d6\u06da\u06e5\u06d8\u06e4\u06e1\u06e7\u06d8\u06d6\u06d9\u06ec\u06eb\u06da\u06d8\u06d8\u06e0\u06db\u06d7\u06e2\u06e5\u06e7\u06e8\u06e4\u06e6\u06d8\u06d6\u06db\u06e4\u06e7\u06d6\u06d6\u06d8\u06df\u06e6\u06d9\u06ec\u06e6\u06e4\u06df\u06e0\u06e1\u06d8";
                    break;
            }
        }
    }
}
