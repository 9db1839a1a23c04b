/*
 * Wraps an ImageParseFragment into an RxJava Consumer, so each emitted item is handed to the
 * fragment's static handleResult. The fragment is fixed at construction. accept casts the raw
 * Object item to ParseResult and loops on a state string, dispatching on its hash, until a case
 * returns.
 */
package app.camera.task;

import com.lorrovik.solnoro.ui.camera.fragment.ImageParseFragment;

import io.reactivex.functions.Consumer;
import common.core.model.ParseResult;

public final class HandleResultConsumer implements Consumer {
    /**
     * Fragment that receives every item passed to accept; set once and never reassigned.
     */
    public final ImageParseFragment activity2;

    public HandleResultConsumer(ImageParseFragment activity2) {
        this.activity2 = activity2;
    }

    /**
     * Consumer is used as a raw type, so the item arrives as Object; an item that is not a
     * ParseResult throws ClassCastException at the cast, while null passes the cast unchanged.
     */
    @Override
    public final void accept(Object x) {
        String state = "\u06e2\u06e7\u06e1\u06e4\u06e2\u06ec\u06e7\u06e4\u06d6\u06d8\u06e7\u06ec\u06df\u06d8\u06d7\u06e2\u06e8\u06e1\u06db\u06e1\u06db\u06e1\u06e6\u06ec\u06e7\u06db\u06e8\u06d8\u06da\u06e7\u06d6\u06d8\u06e0\u06d9\u06e7\u06d7\u06e6\u06e0";
        // Each step is selected by the hash of the current state string.
        while (true) {
            // Each pass hashes the current state and XORs it with four constants to pick a case;
            // default keeps state, so that value is tested again.
            switch (state.hashCode() ^ 0x380 ^ 0x30 ^ 0x337 ^ 0x7d6aed05) {
                case 1381156054:
                    ImageParseFragment.handleResult(this.activity2, (ParseResult) x);
                    state = "\u06d7\u06e0\u06e1\u06e0\u06dc\u06d6\u06ec\u06da\u06e4\u06e8\u06eb\u06e5\u06e8\u06e7\u06d8\u06d7\u06e7\u06ec\u06ec\u06e1\u06e1\u06d8\u06eb\u06d6\u06e0\u06eb\u06e6\u06d8\u06d8\u06d6\u06ec\u06ec";
                    break;
                // Cases like this one do no work of their own and only replace the state string
                // that selects the next case.
                case 985386073:
                    state = "\u06e2\u06e6\u06e5\u06ec\u06e6\u06d8\u06df\u06e0\u06df\u06eb\u06d7\u06e2\u06eb\u06dc\u06d7\u06e1\u06e6\u06e6\u06df\u06da\u06d9\u06e5\u06e4\u06e1\u06d8\u06d8\u06df\u06d6\u06d8\u06e5\u06da";
                    break;
                case 1062013344:
                    state = "\u06da\u06e6\u06e5\u06db\u06e5\u06d6\u06d8\u06e7\u06e8\u06e6\u06d8\u06e7\u06e4\u06df\u06d6\u06e8\u06e6\u06ec\u06e8\u06d8\u06ec\u06dc\u06eb\u06da\u06df\u06d6\u06d9\u06d7\u06e8\u06d8\u06e5\u06d7\u06d9\u06da\u06db\u06e7\u06e7\u06d9\u06dc\u06e4\u06db\u06d6\u06da\u06eb\u06d6\u06d8\u06df\u06da\u06dc\u06d8\u06e2\u06eb\u06df\u06db\u06d9\u06d9\u06e1\u06e0\u06dc\u06d8";
                    break;
                case 44818433:
                    // Leaves accept without doing anything further to the item.
                    return;
                default:
                    break;
            }
        }
    }
}
