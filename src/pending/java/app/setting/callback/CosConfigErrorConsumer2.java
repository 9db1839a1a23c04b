/*
 * Connects a CosConfigPresenter to an ActionConsumer callback so that errors reach it. The
 * constructor stores the presenter in a final field. In accept, one branch casts the incoming
 * value to Throwable and passes it, with that presenter, to the static
 * CosConfigPresenter.reportError. Control runs in a loop that dispatches on a string state, and
 * the loop ends only in the branch that returns.
 */
package app.setting.callback;

import com.lorrovik.solnoro.mvp.presenter.setting.CosConfigPresenter;
import reactive.core.functions.ActionConsumer;

public final class CosConfigErrorConsumer2
        implements ActionConsumer {
    /**
     * Set once by the constructor and passed as the first argument to reportError.
     */
    public final CosConfigPresenter presenter;

    public CosConfigErrorConsumer2(CosConfigPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A value that is not a Throwable makes the cast in the reporting branch throw
     * ClassCastException, which leaves accept without reaching the return.
     */
    @Override
    public final void accept(Object value) {
        // Control flow is driven by the hash of the current state string.
        String state = "\u06db\u06d9\u06e4\u06d8\u06db\u06e6\u06d8\u06d7\u06ec\u06e1\u06d8\u06d7\u06d6\u06e1\u06d8\u06d8\u06d8\u06e1\u06ec\u06e6\u06dc\u06d8\u06e0\u06e5\u06d8\u06da\u06e8\u06df\u06e1\u06d7\u06d9\u06e4\u06df\u06e6\u06e4\u06d6\u06ec\u06e0\u06db\u06da";
        while (true) {
            // Each pass takes the state string's hashCode and XORs it with four fixed constants,
            // and the result picks the case; a case that assigns a new state continues so that the
            // next pass dispatches on it.
            switch (state.hashCode() ^ 0x2c4 ^ 0x179 ^ 0x22f ^ 0x6c9e82dd) {
                case -335057046:
                    state = "\u06dc\u06e7\u06d9\u06da\u06da\u06e0\u06da\u06d9\u06d6\u06da\u06d8\u06d8\u06d9\u06d8\u06d8\u06e5\u06e2\u06e7\u06db\u06d9\u06e5\u06d8\u06d8\u06e8\u06e1\u06da\u06e2\u06eb\u06db\u06dc\u06db\u06df\u06d6\u06e5\u06d8\u06e7\u06e4\u06d9\u06e8\u06e8\u06d8\u06d8\u06eb\u06e0\u06d6\u06e8\u06e7\u06d8\u06e5\u06ec\u06e1\u06d8\u06da\u06e0\u06e1\u06d9\u06dc\u06e6";
                    continue;
                case -171342620:
                    // After the error is reported, state is replaced rather than returning at
                    // once, so the loop keeps running until the return case is reached.
                    CosConfigPresenter.reportError(presenter, (Throwable) value);
                    state = "\u06e8\u06e6\u06e1\u06d8\u06e1\u06d9\u06e4\u06dc\u06dc\u06db\u06e6\u06e4\u06d9\u06ec\u06e0\u06df\u06e5\u06e7\u06d8\u06df\u06e4\u06dc\u06e6\u06d7\u06e6\u06e8\u06e2\u06e8\u06e5\u06e5\u06d9";
                    continue;
                case 978720176:
                    state = "\u06e2\u06e2\u06da\u06d9\u06da\u06e4\u06d7\u06e0\u06d9\u06db\u06e4\u06ec\u06da\u06da\u06db\u06e5\u06eb\u06d8\u06d8\u06ec\u06eb\u06e1\u06d8\u06d9\u06e8\u06d8\u06e0\u06d6\u06e0\u06ec\u06d8\u06dc\u06d8\u06db\u06d7\u06e8\u06d6\u06dc\u06e4\u06e1\u06d7\u06dc\u06d7\u06d6\u06dc\u06d8";
                    continue;
                case 1676463172:
                    return;
                // An unmatched hash keeps the current state and re-enters the loop.
                default:
                    continue;
            }
        }
    }
}
