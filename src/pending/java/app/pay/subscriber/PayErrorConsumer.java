package app.pay.subscriber;

import com.lorrovik.solnoro.mvp.presenter.pay.PayPresenter;

import core.common.functions.ActionConsumer;

/**
 * Forwards failures to the presenter. Each payload given to accept is cast to Throwable and passed
 * to the static PayPresenter.handlePayError with the stored presenter.
 */
public final class PayErrorConsumer implements ActionConsumer {
    /**
     * The one piece of state, set by the constructor and reused for every error this consumer
     * receives.
     */
    public final PayPresenter presenter;
    public PayErrorConsumer(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object messageData) {
        // Flattened control flow: each state string selects the next step through its hash
        String ciphertext = "\u06e8\u06e8\u06d8\u06eb\u06db\u06d8\u06d9\u06e1\u06d8\u06d8\u06e8\u06d9\u06dc\u06d8\u06e1\u06d8\u06d9\u06d8\u06d7\u06ec\u06d8\u06e1\u06dc\u06d8\u06eb\u06da\u06e6\u06e8\u06db\u06db\u06e7\u06db\u06d8\u06d8\u06e2\u06d9\u06d8\u06e1\u06e2\u06e7\u06e5\u06d7\u06e6\u06e0\u06e0\u06d6\u06d6\u06e5\u06d8\u06db\u06d6\u06e2\u06d7\u06e6\u06e1\u06e0\u06d9\u06e5\u06d8";
        while (true) {
            // The chained XOR constants act as one combined mask on the state string's hashCode; a
            // case runs only when the masked value equals its label exactly.
            switch (ciphertext.hashCode() ^ 0x192 ^ 0x8b ^ 0x251 ^ 0xf7152a3a) {
                case -1056420691:
                    ciphertext = "\u06d9\u06e1\u06ec\u06e2\u06e1\u06d7\u06db\u06d8\u06e7\u06e5\u06da\u06d9\u06e4\u06e4\u06e1\u06d8\u06e6\u06e8\u06e4\u06e8\u06dc\u06e2\u06ec\u06d8\u06e8\u06d8\u06d9\u06eb\u06e4\u06da\u06d8\u06e8\u06da\u06e8\u06e8\u06d8\u06d8\u06e8\u06e5\u06da\u06dc\u06e0\u06e5";
                    break;
                case -1035251797:
                    ciphertext = "\u06e2\u06ec\u06db\u06e7\u06d6\u06e5\u06d8\u06d8\u06e1\u06e2\u06e0\u06d8\u06e6\u06d8\u06df\u06e4\u06dc\u06da\u06ec\u06e8\u06d8\u06d9\u06e1\u06d8\u06db\u06ec\u06e7\u06e5\u06da\u06e6\u06e7\u06d6\u06dc\u06d8\u06e0\u06d6\u06e8\u06d8\u06ec\u06ec\u06e8\u06ec\u06d6\u06e8\u06e4\u06e8\u06da";
                    break;
                // The switch has no default, so this return is the only normal exit from the loop.
                case 198801916:
                    return;
                case 472343871:
                    // Any Throwable subtype passes the cast, and null passes as null; a payload
                    // that is not a Throwable throws ClassCastException before handlePayError
                    // runs.
                    PayPresenter.handlePayError(presenter, (Throwable) messageData);
                    // The new state string makes the next iteration select a different case; only
                    // the return case leaves the loop.
                    ciphertext = "\u06d8\u06db\u06d6\u06d6\u06e6\u06e7\u06e2\u06da\u06db\u06e4\u06db\u06eb\u06db\u06e2\u06e4\u06e0\u06d6\u06e4\u06df\u06e1\u06da\u06e4\u06e7\u06d8\u06d8\u06e1\u06df\u06df\u06e8\u06db\u06d6\u06d8\u06e5\u06db\u06e5\u06d9\u06e0\u06d6\u06eb\u06e1\u06e4\u06d6\u06da\u06df";
                    break;
            }
        }
    }

}
