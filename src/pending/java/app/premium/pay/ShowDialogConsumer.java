/*
 * Adapts an ActionConsumer callback into a PayActivity.showDialog call. It uses the
 * BasePresenterActivity given at construction and treats the accepted value as the dialog's String
 * argument. accept runs the same hash-switched loop as the click handlers: each pass hashes the
 * state string, XORs it with a fixed mask and switches. One case makes the call, others only
 * change state, and one returns.
 */
package app.premium.pay;

import com.lorrovik.solnoro.ui.premium.activity.PayActivity;

import app.ui.base.BasePresenterActivity;
import app.util.function.ActionConsumer;

public final class ShowDialogConsumer implements ActionConsumer {
    /**
     * Typed as BasePresenterActivity rather than PayActivity; the call below compiles with it, so
     * showDialog accepts this wider type.
     */
    public final BasePresenterActivity activity2;

    public ShowDialogConsumer(BasePresenterActivity basePresenterActivity) {
        this.activity2 = basePresenterActivity;
    }

    @Override
    public final void accept(Object obj) {
        String state = "\u06ec\u06d7\u06e8\u06e2\u06e4\u06dc\u06e1\u06df\u06e8\u06d8\u06df\u06e5\u06e2\u06e2\u06d8\u06e5\u06e1\u06e8\u06e5\u06da\u06d8\u06e6\u06e4\u06e4\u06dc\u06e4\u06e0\u06d6\u06d8\u06da\u06e6\u06e7\u06ec\u06da\u06eb\u06d8\u06eb\u06e0\u06e2\u06e4\u06e4\u06d7\u06e6\u06d8";
        // Flattened control flow: the hash of the current state string selects the next step.
        while (true) {
            int hash = state.hashCode();
            // 0x3a7 ^ 0x387 ^ 0x202 ^ 0x328017c7 folds to the single mask 0x328015e5.
            switch (hash ^ 0x3a7 ^ 0x387 ^ 0x202 ^ 0x328017c7) {
                case -1088128440:
                    state = "\u06e5\u06dc\u06dc\u06dc\u06e2\u06e1\u06d8\u06d6\u06e2\u06e5\u06d8\u06d8\u06e7\u06df\u06d8\u06e5\u06e5\u06db\u06d6\u06db\u06d6\u06eb\u06e6\u06db\u06e2\u06e2\u06d8\u06e8\u06e7\u06e7\u06d7\u06e8\u06d8\u06e1\u06e8\u06eb\u06e0\u06e2\u06da\u06e6\u06e5\u06da\u06e8\u06e4\u06e6\u06e8\u06e2\u06df\u06e0\u06d8\u06d9\u06e6\u06e8\u06d6\u06d8\u06e6\u06e1\u06e1\u06d8";
                    break;
                case 417874757:
                    state = "\u06df\u06e1\u06e7\u06d8\u06df\u06d9\u06eb\u06e4\u06ec\u06d6\u06e5\u06da\u06e1\u06d8\u06d6\u06e1\u06e6\u06d8\u06db\u06d6\u06e1\u06d8\u06df\u06e5\u06dc\u06d8\u06e0\u06e4\u06d9\u06d6\u06e1\u06d8\u06d6\u06e7\u06da\u06d6\u06d9\u06d6\u06e0\u06eb\u06e7";
                    break;
                case 701351022:
                    // The cast requires obj to be a String or null. Any other type throws
                    // ClassCastException before showDialog runs, so accept ends with that
                    // exception instead of reaching a return.
                    PayActivity.showDialog(this.activity2, (String) obj);
                    state = "\u06db\u06db\u06d6\u06d8\u06ec\u06e5\u06e8\u06d8\u06e0\u06e7\u06db\u06e2\u06d6\u06d9\u06da\u06e8\u06e5\u06db\u06e0\u06d6\u06e4\u06d7\u06e0\u06eb\u06eb\u06e5\u06d8\u06e0\u06dc\u06e1\u06d8\u06d8\u06d7\u06df";
                    break;
                case 2006852230:
                    return;
                default:
                    break;
            }
        }
    }
}
