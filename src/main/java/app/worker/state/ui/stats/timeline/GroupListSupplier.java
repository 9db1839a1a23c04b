/*
 * A zero-argument Kotlin function object whose invoke returns a new, empty MutableLiveData holding
 * a Triple of two Longs and a Boolean, the same shape as TimelineView's range field. TimelineView
 * hands the shared INSTANCE to LazyDelegates.lazy for its repository field. invoke reaches its
 * return through a string-keyed dispatch loop and delegates to createLiveData, which reaches its
 * own return the same way.
 */
package app.worker.state.ui.stats.timeline;

import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

public final class GroupListSupplier extends Lambda implements Function0 {

    /**
     * Every return from this method is a freshly constructed holder with no value set, so callers
     * never share one.
     */
    public final MutableLiveData<Triple<Long, Long, Boolean>> createLiveData() {
        String state = "\u06da\u06e4\u06d9\u06eb\u06e6\u06d7\u06dc\u06d8\u06df\u06e0\u06ec\u06e5\u06d8\u06e0\u06e0\u06df\u06ec\u06e7\u06e8\u06e5\u06e5\u06dc\u06da\u06d6\u06d9\u06da\u06df\u06d6\u06d8\u06da\u06df\u06dc\u06d8\u06e1\u06e1\u06db\u06e6\u06e7\u06d8\u06db\u06e7\u06e1\u06db\u06df\u06dc\u06d8\u06ec\u06e8\u06da\u06df\u06e8\u06db";

        while (true) {
            // The hashCode of state, XORed with four constants, picks the branch: one branch
            // replaces state and loops, one returns, and default loops with state unchanged.
            switch (state.hashCode() ^ 0x1b4 ^ 0x3ab ^ 0x339 ^ 0xda4da299) {
                case 1525916812:
                    return new MutableLiveData<>();
                case 1992671934:
                    state = "\u06d9\u06e1\u06d6\u06df\u06dc\u06e7\u06d8\u06dc\u06e1\u06e1\u06d8\u06e7\u06da\u06e0\u06eb\u06e2\u06e1\u06d9\u06e4\u06da\u06d8\u06d8\u06e5\u06e8\u06e6\u06df\u06e7\u06d6\u06e5\u06df\u06d6\u06e7\u06da\u06db\u06e4\u06e6\u06e0\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }

    public GroupListSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        String state = "\u06d6\u06e5\u06e7\u06da\u06e2\u06e8\u06d8\u06d6\u06d9\u06dc\u06e6\u06df\u06e7\u06eb\u06eb\u06d9\u06db\u06d7\u06d8\u06d6\u06d7\u06da\u06dc\u06e1\u06df\u06da\u06d6\u06dc\u06d8\u06d6\u06e1\u06e7\u06d8";

        while (true) {
            switch (state.hashCode() ^ 0x285 ^ 0x329 ^ 0x32b ^ 0x7a700100) {
                case -39510086:
                    state = "\u06e0\u06e1\u06db\u06e5\u06d7\u06e1\u06d8\u06d6\u06e6\u06ec\u06d6\u06e2\u06da\u06e1\u06df\u06dc\u06da\u06dc\u06df\u06e4\u06d9\u06d6\u06d7\u06e2\u06dc\u06d8\u06e6\u06e5\u06d6\u06d8\u06e7\u06e1\u06d7\u06e0\u06dc\u06e5\u06d8\u06da\u06da\u06da";
                    continue;
                case 84648388:
                    // Delegates to createLiveData; the Object return type comes from the raw
                    // Function0 interface.
                    return this.createLiveData();
                default:
                    continue;
            }
        }
    }

    static {
        // A Java static block may assign a final static field that is declared further down the
        // class, as long as nothing reads it first.
        INSTANCE = new GroupListSupplier();
    }

    public static final GroupListSupplier INSTANCE;
}
