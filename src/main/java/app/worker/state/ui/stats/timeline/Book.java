/*
 * A zero-argument Kotlin function object that produces a new, empty MutableLiveData<Integer> each
 * time it is invoked. TimelineView passes the shared INSTANCE to LazyDelegates.lazy for its
 * settings field. invoke runs a string-keyed dispatch loop whose one return calls createLiveData,
 * and createLiveData runs its own loop whose one return makes a fresh holder. No field is touched
 * between calls, so results from separate calls share nothing.
 */
package app.worker.state.ui.stats.timeline;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

public final class Book extends Lambda implements Function0 {

    /**
     * The single shared instance, assigned once in the static block when the class is initialised;
     * callers use this rather than constructing their own.
     */
    public static final Book INSTANCE;

    /**
     * Each call that returns builds a new MutableLiveData with no value set, so two callers never
     * receive the same holder.
     */
    public final MutableLiveData<Integer> createLiveData() {
        String state = "\u06df\u06e4\u06e8\u06d8\u06e1\u06df\u06e5\u06d8\u06ec\u06e8\u06e6\u06d8\u06e7\u06e2\u06da\u06eb\u06eb\u06eb\u06e8\u06e8\u06da\u06da\u06df\u06e1\u06e4\u06d7\u06e1\u06eb\u06d7\u06da\u06ec\u06df\u06e2\u06e0\u06da\u06e8\u06d6\u06e4";

        while (true) {
            // The state string's hashCode, XORed with fixed constants, selects the case. A case
            // either swaps in a new state string and loops again, or returns. The default case
            // loops with the state unchanged.
            switch (state.hashCode() ^ 0x330 ^ 0xd7 ^ 0x11e ^ 0x81136fd1) {
                case 44028743:
                    state = "\u06d9\u06eb\u06e4\u06e5\u06e1\u06dc\u06d8\u06da\u06eb\u06e0\u06e0\u06d8\u06d9\u06e6\u06d6\u06e6\u06e8\u06e8\u06d8\u06d8\u06d8\u06dc\u06e1\u06e2\u06d6\u06df\u06da\u06d8\u06e1\u06d8\u06d9\u06eb\u06e1\u06d9\u06e5\u06e7\u06e4\u06db";
                    continue;
                case 997514216:
                    return new MutableLiveData<>();
                default:
                    continue;
            }
        }
    }

    @Override
    public Object invoke() {
        String state = "\u06d7\u06d8\u06e8\u06d8\u06e0\u06e1\u06e0\u06e7\u06dc\u06d8\u06d8\u06eb\u06e4\u06dc\u06d8\u06e0\u06d9\u06df\u06e0\u06db\u06dc\u06da\u06e0\u06d8\u06d8\u06eb\u06d6\u06d7\u06e6\u06d9\u06e5\u06e1\u06d9\u06e8\u06eb\u06df\u06d6\u06d8\u06d8\u06e6\u06e6\u06d7\u06d6\u06dc\u06e5\u06e8\u06df";

        while (true) {
            switch (state.hashCode() ^ 0x35d ^ 0x225 ^ 0x6b ^ 0x980d0b9a) {
                case -949789639:
                    state = "\u06d6\u06e0\u06d9\u06e7\u06eb\u06e7\u06d9\u06e1\u06d9\u06df\u06e0\u06e6\u06d8\u06d9\u06dc\u06e8\u06d9\u06e5\u06db\u06e5\u06df\u06d8\u06d8\u06e4\u06df\u06ec\u06d6\u06eb\u06e8\u06d9\u06eb\u06d6\u06d8\u06e7\u06d9\u06d7\u06da\u06e5\u06d6\u06d8\u06da\u06ec\u06d7\u06eb\u06e5\u06eb\u06e8\u06e5\u06eb\u06e1\u06e8\u06e1\u06d8\u06e1\u06db\u06d6\u06d8\u06db\u06d6\u06dc";
                    continue;
                case 1726198212:
                    // invoke's declared type is Object, but the value it returns is the
                    // MutableLiveData<Integer> from createLiveData.
                    return this.createLiveData();
                default:
                    continue;
            }
        }
    }

    public Book() {
        // Arity 0 passed to Kotlin's Lambda base class matches the Function0 interface this class
        // implements.
        super(0);
    }

    static {
        INSTANCE = new Book();
    }
}
