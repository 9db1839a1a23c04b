/*
 * Connects a CosConfigPresenter to an ActionConsumer callback for Long values. The constructor
 * stores the presenter in a final field. In accept, one branch casts the incoming value to Long
 * and hands it, with that presenter, to the static CosConfigPresenter.saveCosConfig. The method
 * runs a loop that dispatches on the hash of a string state, and its only normal exit is the case
 * that returns.
 */
package app.setting.callback;

import com.lorrovik.solnoro.mvp.presenter.setting.CosConfigPresenter;
import reactive.core.functions.ActionConsumer;

public final class CosConfigLongConsumer
        implements ActionConsumer {
    /**
     * Presenter passed to saveCosConfig, fixed at construction.
     */
    public final CosConfigPresenter presenter;

    public CosConfigLongConsumer(CosConfigPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A value of any type other than Long throws ClassCastException at the cast in the saving
     * branch. A null value passes the cast unchanged.
     */
    @Override
    public final void accept(Object value) {
        // Control flow is driven by the hash of the current state string.
        String state = "\u06ec\u06e4\u06e5\u06d8\u06eb\u06e0\u06d8\u06eb\u06ec\u06d6\u06d6\u06e1\u06d6\u06d8\u06e5\u06e0\u06d6\u06d8\u06e6\u06e4\u06e7\u06eb\u06ec\u06e1\u06da\u06e2\u06e0\u06eb\u06e8\u06d6\u06d9\u06eb\u06e8\u06d8\u06e6\u06db\u06e6\u06d8\u06ec\u06e0\u06d8\u06e5\u06d9\u06d7\u06e1\u06e8\u06d9\u06dc\u06e1\u06e4\u06e0\u06e6\u06d8\u06db\u06e6\u06ec\u06e2\u06e6\u06d9";
        while (true) {
            // Takes the state string's hashCode, XORs it with four constants and switches on the
            // result; each case that sets state continues so that the new state is dispatched on
            // the next pass.
            switch (state.hashCode() ^ 0x2f8 ^ 0x2a2 ^ 0x224 ^ 0xd1038bd6) {
                case -1840521699:
                    return;
                case 572926152:
                    state = "\u06d8\u06db\u06df\u06e6\u06d6\u06ec\u06d7\u06d8\u06e6\u06d8\u06d8\u06ec\u06e7\u06e6\u06da\u06e4\u06e4\u06e7\u06e8\u06d8\u06e1\u06e1\u06ec\u06d7\u06e2\u06e0\u06da\u06e6\u06ec\u06df\u06eb\u06e1\u06d8";
                    continue;
                case 1379251290:
                    state = "\u06e8\u06df\u06e5\u06d8\u06eb\u06e7\u06d8\u06d8\u06da\u06e8\u06ec\u06d8\u06e5\u06da\u06e8\u06e4\u06e8\u06d6\u06e7\u06e2\u06eb\u06eb\u06e6\u06d9\u06df\u06dc\u06df\u06e7\u06e8\u06d8\u06eb\u06dc\u06e4\u06e4\u06e2\u06d8\u06d8\u06e5\u06da\u06d6\u06e5\u06da\u06d6\u06d8\u06e8\u06e6\u06e7";
                    continue;
                case 2087808959:
                    // After saving, the state is replaced and the loop continues, so accept
                    // returns only once dispatch reaches the return case.
                    CosConfigPresenter.saveCosConfig(presenter, (Long) value);
                    state = "\u06db\u06d7\u06e1\u06d8\u06e2\u06e4\u06e7\u06d9\u06ec\u06d6\u06db\u06d6\u06e8\u06d8\u06d8\u06e6\u06dc\u06d8\u06e5\u06da\u06d8\u06e2\u06d8\u06e5\u06d8\u06d6\u06e6\u06d9\u06e7\u06d9\u06d8\u06d8\u06e4\u06d7\u06eb\u06e6\u06e4\u06d7\u06e8\u06eb\u06e0\u06d9\u06ec\u06d9\u06e1\u06e5\u06e6\u06d8\u06e5\u06e0\u06d8\u06d8\u06e8\u06db\u06d8";
                    continue;
                // With no matching case the state stays the same and the loop repeats.
                default:
                    continue;
            }
        }
    }
}
