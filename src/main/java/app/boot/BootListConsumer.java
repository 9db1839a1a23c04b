/*
 * Wraps a call to BootBroadcastReceiver.refreshWidgets as an RxJava Consumer. The receiver and
 * Context are captured once at construction, and each emitted list is passed with them. As in the
 * other consumers here, accept loops over a switch on a hash of a state string, and each case sets
 * the next string, calls the refresh or returns.
 */
package app.boot;

import io.reactivex.functions.Consumer;

import android.content.Context;

import com.lorrovik.solnoro.receiver.BootBroadcastReceiver;

import java.util.List;

public final class BootListConsumer implements Consumer {
    /**
     * Passed unchanged as the first argument of every refresh call.
     */
    public final BootBroadcastReceiver receiver;
    /**
     * Held for the consumer's lifetime and handed to every refresh call.
     */
    public final Context context;

    public BootListConsumer(BootBroadcastReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public final void accept(Object value) {
        // State machine keyed on the string's hash; the refresh runs once before returning.
        String state = "\u06d6\u06e6\u06eb\u06d8\u06eb\u06d6\u06e4\u06df\u06e7\u06eb\u06e7\u06e4\u06e8\u06e2\u06e5\u06eb\u06e0\u06e4\u06e7\u06db\u06e7\u06dc\u06da\u06d8\u06d8\u06e2\u06e6\u06eb\u06e8\u06e5\u06e7\u06d8\u06e4\u06ec\u06da\u06e1\u06d8\u06e5";
        while(true) {
            // The state string's hashCode is XORed with four constants to pick the case; the loop
            // has no default branch.
            switch(state.hashCode() ^ 0x243 ^ 0x10f ^ 0x251 ^ 0x7fe30c5a) {
            case -1147753863:
                // The emitted value is cast to a raw List, so any non-List value throws
                // ClassCastException before the refresh runs.
                BootBroadcastReceiver.refreshWidgets(
                        receiver,
                        context,
                        (List) value);
                state = "\u06d8\u06ec\u06d8\u06e8\u06e8\u06e4\u06d8\u06eb\u06d7\u06dc\u06da\u06e0\u06d7\u06d7\u06df\u06db\u06d9\u06e6\u06df\u06e4\u06e2\u06dc\u06eb\u06e8\u06dc\u06ec\u06d9\u06eb\u06df\u06d9\u06dc\u06ec\u06e5\u06db\u06e2\u06d7\u06d8\u06d7\u06df\u06d6\u06da\u06e6\u06d8\u06d6\u06e2\u06e1\u06e8\u06d7\u06e4\u06e1\u06d8\u06e2\u06e6\u06e5\u06d9";
                continue;
            case 1060471444:
                state = "\u06d7\u06db\u06d9\u06e7\u06e4\u06dc\u06d9\u06e8\u06d8\u06e4\u06ec\u06d6\u06d8\u06e1\u06e4\u06df\u06d9\u06dc\u06d9\u06e6\u06d8\u06e6\u06d8\u06dc\u06e0\u06d6\u06d8\u06eb\u06e8\u06d8\u06d8\u06db\u06e2\u06d8\u06da\u06e5\u06e5\u06e6\u06dc\u06dc\u06d8\u06e1\u06df\u06ec\u06da\u06df\u06d8\u06e8\u06d7\u06d6\u06da\u06d6\u06e6\u06db\u06d6\u06ec\u06eb\u06e5";
                continue;
            case 1433068428:
                // Returning here is the only way out of the loop.
                return;
            case 1872730223:
                state = "\u06d7\u06e2\u06e6\u06e5\u06e2\u06e0\u06e0\u06d9\u06db\u06eb\u06da\u06ec\u06d7\u06d9\u06d8\u06d8\u06e8\u06eb\u06d8\u06d8\u06d8\u06e6\u06e5\u06d8\u06e7\u06ec\u06ec\u06e2\u06df\u06ec\u06e8\u06dc\u06e6\u06d8\u06e8\u06e6\u06dc\u06d8\u06eb\u06e7\u06db\u06e1\u06d9\u06e0\u06e0\u06d7\u06e6\u06d8\u06d9\u06d9\u06e4\u06e1\u06e7\u06d8\u06d7\u06e8\u06e6\u06e1\u06d6\u06ec";
                continue;
            }
        }
    }
}
