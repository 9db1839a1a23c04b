/*
 * A zero-argument Kotlin function object whose invoke returns a new, empty MutableLiveData holding
 * a List of SimpleEntry. TimelineView passes the shared INSTANCE to LazyDelegates.lazy for its
 * dataSource field, and the element type matches TimelineView's items list. invoke reaches its
 * single return through a string-keyed dispatch loop and calls createLiveData, which uses the same
 * kind of loop to reach a return that builds the holder.
 */
package app.worker.state.ui.stats.timeline;

import app.worker.data.local.db.entity.SimpleEntry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class EntryListLiveDataSupplier extends Lambda
        implements Function0 {

    /**
     * No list is created here: the holder starts with no value at all, so observers see nothing
     * until a caller posts one.
     */
    public final MutableLiveData<List<SimpleEntry>> createLiveData() {
        String state = "\u06da\u06e6\u06e5\u06e6\u06dc\u06e1\u06d8\u06e7\u06d7\u06e7\u06d6\u06e6\u06e1\u06d8\u06e1\u06e6\u06e5\u06e1\u06d9\u06d8\u06e2\u06da\u06ec\u06ec\u06e4\u06d9\u06df\u06e7\u06e8\u06e7\u06d7\u06e8\u06d8\u06eb\u06e6\u06e8\u06d8\u06e5\u06ec\u06d6\u06d9\u06e0\u06e5\u06da\u06dc\u06d7\u06df\u06df\u06e5\u06d8\u06db\u06eb\u06d9";

        while (true) {
            // The case is chosen by the hashCode of state XORed with constants. A matching case
            // either moves state on and loops, or returns the new holder. The default case repeats
            // the loop with state unchanged.
            switch (state.hashCode() ^ 0x2f3 ^ 0x33 ^ 0x2b2 ^ 0xac9e6209) {
                case -903837779:
                    state = "\u06e2\u06df\u06da\u06e7\u06d7\u06d8\u06d8\u06dc\u06df\u06ec\u06d9\u06eb\u06dc\u06d8\u06d9\u06d6\u06e2\u06df\u06d8\u06eb\u06e6\u06eb\u06e5\u06e4\u06d6\u06db\u06df\u06ec\u06e4\u06e6\u06e8\u06d8\u06dc\u06e1\u06e4\u06d7\u06e7";
                    continue;
                case 747369323:
                    return new MutableLiveData<>();
                default:
                    continue;
            }
        }
    }

    @Override
    public Object invoke() {
        String state = "\u06e1\u06e7\u06e2\u06eb\u06d8\u06d8\u06e4\u06d9\u06d8\u06e7\u06db\u06dc\u06df\u06e6\u06da\u06d9\u06e1\u06e0\u06eb\u06e7\u06d7\u06e8\u06d8\u06da\u06d6\u06e8\u06d6\u06dc\u06e5\u06e1\u06d8";

        while (true) {
            switch (state.hashCode() ^ 0x30e ^ 0x61 ^ 0x2be ^ 0xdba2cbb8) {
                case -621528107:
                    state = "\u06e7\u06e4\u06d8\u06d8\u06e4\u06db\u06e5\u06da\u06d7\u06da\u06d8\u06d9\u06e0\u06d8\u06e0\u06ec\u06db\u06df\u06e0\u06e2\u06d7\u06e1\u06d8\u06d9\u06e4\u06dc\u06e0\u06e5\u06dc\u06eb\u06d6\u06d8";
                    continue;
                case 1057804697:
                    // Returns the result of createLiveData as Object, because the raw Function0
                    // interface declares invoke that way.
                    return this.createLiveData();
                default:
                    continue;
            }
        }
    }

    public EntryListLiveDataSupplier() {
        // Arity 0 given to Kotlin's Lambda base class matches Function0.
        super(0);
    }

    /**
     * One shared instance, set in the static block below when the class is initialised.
     */
    public static final EntryListLiveDataSupplier INSTANCE;


    static {
        INSTANCE = new EntryListLiveDataSupplier();
    }
}
