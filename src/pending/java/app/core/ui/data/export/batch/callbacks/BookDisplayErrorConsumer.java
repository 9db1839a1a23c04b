/*
 * Builds an error text from a fixed prefix and a message, then hands it to the presenter's view
 * through Logger.d. The Function1 entry point casts its argument to String, forwards it to the
 * typed invoke and returns Unit.INSTANCE. The typed invoke creates a StringBuilder, appends the
 * prefix and the message, reads the logger from the presenter and calls d with the text. Both
 * methods step through a hashed state loop, so the state strings alone fix the order of these
 * steps.
 */
package app.core.ui.data.export.batch.callbacks;

import app.core.common.util.log.Logger;
import com.lorrovik.solnoro.mvp.presenter.data.export.BookBatchExportPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BookDisplayErrorConsumer
        extends Lambda
        implements Function1 {
    /**
     * Arity 1 tells Lambda this object takes one argument, matching Function1. The presenter is
     * kept so the typed invoke can read its view field.
     */
    public BookDisplayErrorConsumer(BookBatchExportPresenter presenter) {
        super(1);
        this.this$0 = presenter;
    }

    @Override
    public Object invoke(Object arg) {
        // Flattened control flow: the hash of the current state string selects the next step.
        String state = "\u06e7\u06e8\u06e6\u06e4\u06df\u06e7\u06df\u06e1\u06d8\u06e6\u06da\u06e0\u06e6\u06eb\u06db\u06e7\u06e7\u06d7\u06da\u06eb\u06dc\u06ec\u06db\u06e8\u06e5\u06d7\u06e0\u06d8\u06e5\u06e0\u06da\u06e8\u06e0\u06e1\u06e5\u06d7\u06d9\u06e5\u06da\u06eb\u06eb\u06d9\u06df\u06d8\u06e6\u06d8\u06e1\u06da\u06e8";
        while (true) {
            // The constants fold to 0xf19145f7, so each case label is some state string's hashCode
            // XOR that value. The default case loops again with the state unchanged.
            switch (state.hashCode() ^ 0x3c4 ^ 0x121 ^ 0x387 ^ 0xf1914495) {
                case -1034332944:
                    state = "\u06e2\u06dc\u06db\u06e4\u06d6\u06df\u06e7\u06e8\u06e7\u06e5\u06d8\u06e0\u06d7\u06d8\u06e5\u06dc\u06e4\u06dc\u06d8\u06da\u06d6\u06d8\u06e6\u06e1\u06eb\u06e2\u06dc\u06e7\u06df\u06e6\u06e7\u06d8\u06d7\u06d6\u06e2\u06e6\u06d7\u06e1\u06e2\u06e8\u06e6\u06ec\u06e8\u06d8\u06d7\u06e2\u06e1\u06d8\u06e1\u06e4\u06e2\u06ec\u06d8\u06e2\u06da\u06d6\u06d7";
                    continue;
                case -915454421:
                    // The cast lets a null through but throws ClassCastException for any
                    // non-String argument, before any text is built or logged.
                    invoke((String) arg);
                    state = "\u06e0\u06d6\u06e8\u06d8\u06d9\u06e1\u06e1\u06dc\u06e2\u06d8\u06d8\u06df\u06da\u06eb\u06d9\u06e8\u06e8\u06d8\u06e4\u06da\u06ec\u06d6\u06e2\u06e2\u06d6\u06e5\u06e8\u06d8\u06e6\u06e7\u06e5\u06e0\u06e5\u06d8";
                    continue;
                case -732910806:
                    state = "\u06ec\u06df\u06e1\u06e2\u06e6\u06db\u06df\u06d8\u06d9\u06d9\u06e6\u06e4\u06e2\u06dc\u06e7\u06e2\u06d8\u06d7\u06e8\u06e4\u06d9\u06eb\u06e0\u06ec\u06d9\u06e6\u06d8\u06da\u06d9\u06d8";
                    continue;
                case 617121875:
                    // Returns Unit.INSTANCE because Function1 must return a value, while the typed
                    // invoke returns nothing.
                    return Unit.INSTANCE;
                default:
                    continue;
            }
        }
    }

    /**
     * For the message "timeout", the text passed to logger.d is the prefix followed directly by
     * "timeout". A null message is appended by StringBuilder as the four characters "null".
     */
    public final void invoke(String message) {
        // Flattened control flow: the hash of the current state string selects the next step.
        String state = "\u06db\u06e8\u06dc\u06e0\u06e5\u06df\u06e1\u06e8\u06e1\u06d8\u06e7\u06e2\u06e5\u06ec\u06d6\u06e6\u06dc\u06d6\u06e5\u06e4\u06e2\u06eb\u06e5\u06e2\u06da\u06ec\u06e0\u06db\u06eb\u06ec\u06dc\u06e0\u06dc\u06d8\u06d8\u06e2\u06df\u06d6\u06d8\u06eb\u06e8\u06e1\u06d8\u06e4\u06eb\u06d6\u06d8\u06e0\u06e4\u06d6\u06d8\u06d8\u06e6\u06da";
        // Both locals start null. The states that create builder and read logger must run before
        // the append and d states, or those calls throw NullPointerException.
        StringBuilder builder = null;
        Logger logger = null;
        while (true) {
            // Here the constants fold to 0xa910529b. Cases that only reassign state add steps to
            // the chain without doing any work.
            switch (state.hashCode() ^ 0x1c7 ^ 0x2fa ^ 0x1d5 ^ 0xa9105073) {
                case -2066347894:
                    state = "\u06df\u06eb\u06da\u06e6\u06d7\u06e8\u06e8\u06e4\u06e8\u06e4\u06d8\u06db\u06da\u06e0\u06e1\u06dc\u06d8\u06da\u06da\u06d6\u06d8\u06e0\u06d6\u06e7\u06db\u06e4\u06dc\u06d8\u06e0\u06d7\u06e1\u06d6\u06e8\u06df\u06e2\u06da\u06d6\u06e8\u06db\u06eb\u06df\u06d7\u06d8\u06d8";
                    continue;
                case -1026969696:
                    // A fresh builder on each call, so text from an earlier error never carries
                    // over into this one.
                    builder = new StringBuilder();
                    state = "\u06e1\u06dc\u06da\u06e2\u06e4\u06e1\u06d7\u06ec\u06d8\u06d8\u06d9\u06d8\u06e5\u06d8\u06e5\u06da\u06d7\u06e2\u06df\u06e1\u06d8\u06eb\u06e7\u06d8\u06d8\u06d7\u06e6\u06e5\u06d8\u06e2\u06df\u06d9\u06e4\u06eb\u06d8\u06d8\u06e4\u06e1\u06d9\u06e0\u06e7\u06d9\u06d6\u06e0\u06e8\u06d8\u06da\u06e5\u06e0\u06d9\u06e5\u06e6\u06d7\u06e2\u06e8\u06d8\u06ec\u06e1\u06e8\u06d8\u06db\u06e5\u06df";
                    continue;
                case -978317199:
                    return;
                case -954718431:
                    state = "\u06d8\u06e5\u06e6\u06e2\u06e4\u06d9\u06e8\u06e8\u06ec\u06e7\u06e8\u06e1\u06d8\u06db\u06ec\u06d6\u06d7\u06e1\u06d9\u06e1\u06d6\u06dc\u06d8\u06e8\u06d9\u06e1\u06db\u06d8\u06d7\u06d6\u06e0\u06d7\u06eb\u06db\u06e4\u06ec\u06d7\u06d6\u06df\u06e6\u06d8\u06d8\u06e2\u06e4\u06e5\u06e1\u06eb\u06d6\u06e7\u06e8\u06d8";
                    continue;
                case -560621056:
                    state = "\u06e0\u06ec\u06ec\u06e7\u06e6\u06e0\u06db\u06db\u06d8\u06da\u06e2\u06d9\u06d6\u06da\u06e8\u06d8\u06e0\u06e1\u06e7\u06d8\u06e0\u06df\u06e1\u06da\u06e4\u06e5\u06d7\u06e6\u06d9\u06d8\u06e2\u06d6";
                    continue;
                case 129311057:
                    // The prefix ends in a full-width colon, and no space is added, so the message
                    // starts right after it.
                    builder.append("出错了：");
                    state = "\u06e7\u06d9\u06e1\u06d8\u06e0\u06e1\u06e1\u06e7\u06e5\u06df\u06ec\u06d7\u06e2\u06df\u06ec\u06e8\u06d8\u06dc\u06d9\u06d6\u06dc\u06d6\u06e2\u06e6\u06db\u06eb\u06e2\u06e5\u06dc\u06d8\u06e7\u06df\u06e2\u06df\u06e7\u06e4\u06e1\u06d6\u06d9\u06e8\u06ec\u06e1\u06d8\u06e8\u06e4\u06dc\u06e5\u06da\u06e8\u06d8\u06eb\u06e0\u06e8\u06d8";
                    continue;
                case 377202718:
                    // The finished text is passed once. The builder is not touched after this, and
                    // the next state ends the method.
                    logger.d(builder.toString());
                    state = "\u06eb\u06e7\u06e1\u06d8\u06e2\u06e4\u06d8\u06d8\u06e5\u06e4\u06e5\u06eb\u06da\u06d8\u06d8\u06eb\u06ec\u06e0\u06e1\u06eb\u06dc\u06eb\u06df\u06e2\u06e4\u06df\u06d8\u06d6\u06eb\u06e6\u06ec\u06ec\u06dc\u06d6\u06e6\u06d8\u06e5\u06e4\u06d6\u06d8\u06d8\u06da\u06df\u06e5\u06d9\u06e6\u06d8\u06e1\u06e6\u06e1\u06eb\u06db\u06e2\u06e1\u06df\u06d7\u06e2\u06e0\u06e4";
                    continue;
                case 609662914:
                    builder.append(message);
                    state = "\u06eb\u06e4\u06e0\u06d7\u06e0\u06dc\u06d8\u06d7\u06ec\u06e5\u06df\u06d8\u06da\u06e1\u06df\u06e5\u06e2\u06e8\u06e4\u06e8\u06e1\u06e7\u06d8\u06d6\u06db\u06dc\u06d9\u06df\u06d6\u06d8\u06e2\u06d7\u06eb\u06e6\u06d6\u06e8\u06d8\u06e0\u06d7\u06da\u06e1\u06e8\u06d8\u06d8\u06e7\u06d9\u06eb\u06df\u06d8\u06d9\u06d7\u06df\u06da\u06eb\u06e2\u06df\u06e4\u06d7";
                    continue;
                case 635718733:
                    // The view field is read into a Logger local at call time rather than stored
                    // on this object. Each call therefore uses whatever view the presenter holds
                    // at that moment.
                    logger = this.this$0.view;
                    state = "\u06e4\u06e4\u06ec\u06dc\u06e0\u06e2\u06d7\u06e2\u06eb\u06e6\u06e8\u06e4\u06e1\u06d7\u06e1\u06d8\u06da\u06e2\u06e7\u06e5\u06e6\u06e7\u06e0\u06e7\u06d8\u06e2\u06e1\u06d8\u06da\u06e1\u06e8\u06d7\u06e1\u06e4\u06e5\u06e5\u06d6\u06d8\u06dc\u06da\u06e0\u06e4\u06da\u06e4\u06d9\u06dc\u06d7\u06e0\u06e1\u06e8\u06d8\u06ec\u06e0\u06d9\u06df\u06e7\u06dc\u06d8";
                    continue;
                case 797977941:
                    state = "\u06e8\u06e1\u06db\u06e0\u06da\u06dc\u06d8\u06db\u06e5\u06eb\u06ec\u06d6\u06e2\u06e8\u06db\u06ec\u06e8\u06df\u06e4\u06d6\u06d8\u06d8\u06d9\u06e0\u06e2\u06e4\u06e0\u06d8\u06d9\u06e6\u06d6\u06e5\u06dc\u06da\u06d9\u06d9\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Set once in the constructor. This is the only link from this callback to the presenter's
     * view.
     */
    public final BookBatchExportPresenter this$0;
}
