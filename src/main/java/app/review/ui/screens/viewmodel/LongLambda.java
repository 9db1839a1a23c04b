/*
 * Supplies a new MutableLiveData<Long> through Kotlin's Function0 interface, so the single shared
 * INSTANCE can be handed to code that expects a no-argument factory. invoke delegates to
 * createLongLiveData, and each call builds a fresh object. Each member steps through a
 * string-keyed state loop before acting, and the static initializer's loop only changes a local
 * variable.
 */
package app.review.ui.screens.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer that supplies an empty {@link MutableLiveData} holding a {@code Long}.
 */
public final class LongLambda extends Lambda implements Function0 {
    /**
     * Holds no fields, so one object can serve all callers. It is created before the static block
     * below runs, because static initializers run in textual order.
     */
    public static final LongLambda INSTANCE = new LongLambda();

    public LongLambda() {
        // Arity 0 tells the Kotlin Lambda base that this function takes no arguments, matching
        // Function0.
        super(0);
    }

    static {
        // Each state string's hash selects the next step; the loop ends on break or return.
        String state = "\u06e6\u06e6\u06db\u06dc\u06d9\u06e2\u06eb\u06ec\u06d7\u06ec\u06d8\u06d6\u06d8\u06d7\u06dc\u06d8\u06ec\u06db\u06eb\u06df\u06e2\u06d9\u06e1\u06d6\u06da\u06d9\u06e1\u06e8\u06d8\u06d8\u06d9\u06e8\u06e2\u06d9\u06e2\u06d6\u06e4\u06d6\u06e1\u06e7\u06ec\u06e7\u06e5\u06da\u06df\u06e6\u06dc\u06e5\u06e7\u06eb";
        while (true) {
            // The key is the state string's hashCode XORed with four fixed constants. A key that
            // matches no case goes back to the top of the loop with state unchanged.
            switch (state.hashCode() ^ 0x3c2 ^ 0x2bf ^ 0x383 ^ 0xc725ec6e) {
                // This break exits only the switch, so the break after the switch is what leaves
                // the while loop.
                case -2096837259:
                    break;
                case 317466228:
                    state = "\u06e7\u06dc\u06e5\u06d8\u06eb\u06e0\u06d7\u06e0\u06eb\u06d6\u06d8\u06df\u06e8\u06e6\u06d8\u06e6\u06e6\u06e1\u06d7\u06e7\u06df\u06e2\u06d9\u06df\u06e8\u06d6\u06e6\u06e8\u06db\u06e1\u06d8\u06d8\u06e7\u06db\u06d7\u06e2\u06e5\u06e6\u06e4\u06da\u06e2\u06d9\u06e6\u06e5\u06ec\u06e5\u06d8";
                    continue;
                default:
                    continue;
            }
            break;
        }
    }

    /**
     * Each call constructs a separate MutableLiveData whose value stays null until one is set. The
     * constructing case is the method's only return.
     */
    public final MutableLiveData<Long> createLongLiveData() {
        String state = "\u06e4\u06da\u06d6\u06d9\u06e4\u06df\u06d8\u06d7\u06e6\u06d8\u06dc\u06df\u06d6\u06d8\u06e4\u06e7\u06d8\u06d8\u06e4\u06df\u06e8\u06ec\u06e6\u06d6\u06e1\u06e2\u06e7\u06eb\u06e8\u06dc\u06e2\u06ec\u06db\u06db\u06d6\u06da\u06df\u06da\u06e4";
        while (true) {
            switch (state.hashCode() ^ 0x13c ^ 0x11f ^ 0x93 ^ 0x991d6c05) {
                case 1306312669:
                    return new MutableLiveData<>();
                case 1709158771:
                    state = "\u06eb\u06da\u06d8\u06d8\u06df\u06e4\u06e8\u06da\u06ec\u06e2\u06ec\u06e7\u06eb\u06d6\u06d8\u06e2\u06e4\u06e8\u06d8\u06e8\u06e0\u06df\u06d6\u06e7\u06db\u06e4\u06e8\u06eb\u06ec\u06e0\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public Object invoke() {
        // Returns createLongLiveData's result as Object, so a caller using the Function0 type must
        // cast it back to MutableLiveData<Long>.
        String state = "\u06dc\u06e0\u06e6\u06da\u06e8\u06db\u06e6\u06df\u06e1\u06d8\u06e0\u06db\u06d6\u06d8\u06e1\u06e6\u06e6\u06db\u06d7\u06df\u06eb\u06e5\u06d8\u06e7\u06e5\u06dc\u06d8\u06e1\u06ec\u06d7\u06e8\u06da\u06ec\u06d7\u06d6\u06d7\u06db\u06e6\u06d7\u06d6\u06e6\u06d8\u06d8\u06e1\u06d9\u06eb\u06eb\u06e8\u06da\u06d6\u06d6\u06e8\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x2e0 ^ 0xdb ^ 0x127 ^ 0xd6e8f70a) {
                case -1628707908:
                    state = "\u06d8\u06db\u06d6\u06e2\u06da\u06e7\u06e1\u06e1\u06e7\u06e2\u06e6\u06eb\u06dc\u06d7\u06db\u06db\u06d7\u06e6\u06e1\u06e4\u06e1\u06e4\u06e5\u06db\u06dc\u06df\u06d9\u06e4\u06d6\u06e4\u06d9\u06d7\u06e2\u06e6";
                    continue;
                case 1847929014:
                    return createLongLiveData();
                default:
                    continue;
            }
        }
    }
}
