/*
 * Hands every value an RxJava source emits to BraroVexActivity.handleResult after casting it to
 * String. The call sits in one branch of a string-keyed dispatch loop that ends only at its return
 * case.
 */
package app.ui.notes.load.listener.second;

import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity;

import io.reactivex.functions.Consumer;

/**
 * ActionConsumer that forwards each accepted value to BraroVexActivity.handleResult as a String.
 */
public final class BraroVexStringConsumer implements Consumer {
    /**
     * Passed in by the constructor and used as the first argument of handleResult; the consumer
     * keeps it reachable for as long as the consumer is referenced.
     */
    public final BraroVexActivity activity;

    public BraroVexStringConsumer(BraroVexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object t) {
        // Steps through the states until the return state is reached.
        String str = "\u06d7\u06e8\u06db\u06d7\u06d8\u06e1\u06e7\u06dc\u06e8\u06d8\u06d6\u06e2\u06d8\u06d9\u06ec\u06e8\u06e7\u06e4\u06e8\u06d8\u06dc\u06d6\u06e6\u06d8\u06d6\u06e0\u06e6\u06d8\u06da\u06df\u06d8\u06d8\u06dc\u06e2\u06d6\u06eb\u06d7\u06e2\u06d9\u06e4\u06d7\u06e5\u06db\u06dc\u06d8\u06e4\u06e7\u06e8\u06d8\u06dc\u06e4\u06d8\u06ec\u06e4";
        while (true) {
            // The constants 0x3b0, 0x211 and 0x1d8 fold to 0x079, which makes the mask 0x145d0b8c.
            // A case matches when the current state string's hash XOR that mask equals its label.
            switch (str.hashCode() ^ 0x3b0 ^ 0x211 ^ 0x1d8 ^ 0x145d0bf5) {
                case -1421239338:
                    // The cast throws ClassCastException for any value that is not a String, and
                    // accept then leaves without finishing the loop; a null value passes the cast
                    // unchanged.
                    BraroVexActivity.handleResult(this.activity, (String) t);
                    str = "\u06ec\u06df\u06dc\u06d8\u06dc\u06e2\u06dc\u06d8\u06d9\u06e1\u06e4\u06e5\u06db\u06d9\u06da\u06da\u06e6\u06e2\u06eb\u06d7\u06dc\u06d9\u06d6\u06db\u06e7\u06dc\u06d8\u06d9\u06da\u06df\u06d7\u06da\u06e5\u06e1\u06e1\u06e7\u06da\u06dc";
                    continue;
                case -173375497:
                    str = "\u06e7\u06e7\u06eb\u06df\u06df\u06db\u06e1\u06d7\u06db\u06dc\u06e6\u06da\u06e5\u06ec\u06e6\u06d8\u06e6\u06e6\u06da\u06dc\u06df\u06d9\u06e2\u06eb\u06df\u06e7\u06eb\u06db\u06e4\u06ec\u06dc\u06d8\u06dc\u06e4\u06e5\u06e5\u06d7";
                    continue;
                case 89068118:
                    str = "\u06d7\u06e1\u06e5\u06e5\u06ec\u06e0\u06d9\u06da\u06e4\u06d8\u06d7\u06eb\u06e7\u06ec\u06e2\u06d6\u06e7\u06d6\u06d8\u06e1\u06ec\u06ec\u06e4\u06e5\u06d6\u06eb\u06e5\u06e8\u06d6\u06d6\u06e1\u06d8\u06e6\u06e0\u06d8\u06d8\u06e6\u06ec\u06d6\u06da\u06e0\u06d9\u06eb\u06e0";
                    continue;
                case 1347286280:
                    return;
                default:
                    continue;
            }
        }
    }
}
