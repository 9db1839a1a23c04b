/*
 * Supplies one shared RxJava Consumer that takes an error value, casts it to Throwable and passes
 * it to BootBroadcastReceiver.logException. The object is built once in the static initializer and
 * published through INSTANCE. Both the initializer and accept pick their steps by looping over a
 * switch on a hash of a state string, where each case replaces the string to choose the next step.
 */
package app.boot;

import io.reactivex.functions.Consumer;

import com.lorrovik.solnoro.receiver.BootBroadcastReceiver;

public final class BootErrorConsumer implements Consumer {
    /**
     * Set once, from the local in the static block; it would be null if the loop ended without
     * running the construction case.
     */
    public static final BootErrorConsumer INSTANCE;

    /**
     * Private, so INSTANCE is the only way to obtain this consumer.
     */
    private BootErrorConsumer() {
    }

    static {
        BootErrorConsumer instance = null;
        // State machine keyed on the string's hash; creates the shared instance, then stops.
        String state = "\u06eb\u06d8\u06e1\u06d8\u06d6\u06ec\u06e8\u06e0\u06eb\u06e4\u06d7\u06e5\u06e5\u06e0\u06e6\u06e7\u06e1\u06e8\u06da\u06e0\u06ec\u06dc\u06dc\u06e5\u06e6\u06d8\u06e5\u06eb\u06d9\u06e5\u06ec\u06e6\u06d8";
        while(true) {
            // The switch key is the state string's hashCode XORed with four constants; each case
            // either stores a new state string and loops again, or leaves.
            switch(state.hashCode() ^ 0x75 ^ 0x1e0 ^ 0x2c5 ^ 0xfcb2ab1b) {
            case 546315764:
                instance = new BootErrorConsumer();
                state = "\u06d9\u06d6\u06e6\u06ec\u06d9\u06d9\u06d7\u06d7\u06d6\u06d7\u06d6\u06d6\u06d8\u06eb\u06ec\u06e5\u06e7\u06e2\u06d8\u06d8\u06e6\u06e0\u06e5\u06ec\u06e6\u06e1\u06df\u06eb\u06e6\u06d8\u06d8\u06eb\u06e6\u06d8\u06e6\u06e5\u06e6\u06e1\u06d6";
                continue;
            case 972328281:
                // This break only leaves the switch; the break after it is what ends the while
                // loop.
                break;
            default:
                continue;
            }
            break;
        }
        // A static final field may be assigned only once, so the loop works on a local and the
        // field is set after it ends.
        INSTANCE = instance;
    }

    @Override
    public final void accept(Object value) {
        // State machine keyed on the string's hash; the error is logged once before returning.
        String state = "\u06dc\u06d8\u06e6\u06e1\u06d6\u06e1\u06d8\u06e2\u06eb\u06e2\u06d8\u06da\u06e6\u06d8\u06ec\u06e7\u06d8\u06d8\u06e0\u06e4\u06d9\u06e5\u06da\u06d6\u06d8\u06e2\u06ec\u06d7\u06e0\u06d9\u06d6\u06e2\u06d8\u06eb\u06da\u06db\u06df\u06e5\u06e7\u06e5\u06db\u06e0\u06e5\u06d8\u06db\u06e6\u06db\u06e1\u06eb\u06da\u06da\u06e8\u06dc\u06e6\u06dc\u06d8\u06e6\u06e2\u06d8\u06d8";
        while(true) {
            switch(state.hashCode() ^ 0x55 ^ 0x66 ^ 0x170 ^ 0x62a8028f) {
            case -920651241:
                // The value must be a Throwable, since any other type throws ClassCastException at
                // this cast.
                BootBroadcastReceiver.logException(
                        (Throwable) value);
                state = "\u06e4\u06da\u06e7\u06db\u06d9\u06d6\u06d8\u06e4\u06e4\u06dc\u06e7\u06eb\u06d7\u06e5\u06ec\u06eb\u06e5\u06d7\u06e1\u06d8\u06e6\u06e1\u06eb\u06e5\u06e0\u06e6\u06d8\u06db\u06e5\u06d8\u06d9\u06ec\u06e7\u06d7\u06e1\u06e2\u06d6\u06da\u06e8\u06e1\u06dc\u06df\u06d7\u06d9\u06d8\u06e4\u06ec\u06d8\u06ec\u06e8\u06db\u06db\u06e5\u06e1\u06e4\u06d7";
                continue;
            case -529502093:
                // Returning from inside the switch is the only exit from this loop.
                return;
            case -2108927152:
                state = "\u06d6\u06e6\u06e7\u06d8\u06e2\u06e7\u06e1\u06d8\u06d7\u06df\u06e6\u06d8\u06df\u06e4\u06d8\u06d8\u06d6\u06e4\u06d7\u06d6\u06d8\u06d9\u06d9\u06d9\u06df\u06ec\u06d9\u06e6\u06d9\u06e5\u06df\u06d6\u06e2";
                continue;
            case 942082292:
                state = "\u06d6\u06d6\u06e2\u06e8\u06e0\u06d6\u06d8\u06e1\u06dc\u06eb\u06df\u06e6\u06e8\u06d8\u06e7\u06e8\u06d9\u06da\u06e7\u06e6\u06d8\u06ec\u06e4\u06ec\u06d9\u06d7\u06e6\u06dc\u06e4\u06d6\u06db\u06d7\u06e5\u06d7\u06e1\u06ec\u06d7\u06d9\u06e5";
                continue;
            }
        }
    }
}
