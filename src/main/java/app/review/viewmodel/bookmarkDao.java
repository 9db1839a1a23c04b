/*
 * Provides a singleton zero-argument Kotlin function whose every call yields a newly built
 * SingleEventLiveData<String>. The static block constructs INSTANCE when the class loads. invoke()
 * goes through createLiveData() for each object. Each body is a loop driven by the hash of a
 * string variable that the cases reassign to pick what runs next.
 */
package app.review.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.audio.fade.SingleEventLiveData;

/**
 * Singleton factory that creates a new String live data on each call.
 **/
public final class bookmarkDao extends Lambda implements Function0 {
    /**
     * Receives the local instance after the loop. It is null unless the case that calls the
     * constructor ran first.
     */
    public static final bookmarkDao INSTANCE;
    static {
        bookmarkDao instance = null;
        String boxToShort = "\u06ec\u06eb\u06e5\u06db\u06e7\u06df\u06d6\u06e7\u06e1\u06e8\u06e4\u06db\u06da\u06e2\u06e4\u06eb\u06e4\u06e8\u06d8\u06e7\u06e1\u06e5\u06d8\u06dc\u06d8\u06e5\u06ec\u06e1\u06e1\u06e7\u06e4\u06d9\u06e7\u06ec\u06e1\u06d8\u06e4\u06ec\u06e0\u06e6\u06d9\u06dc\u06d9\u06d7\u06e1\u06d8";
        while (true) {
            // The switch key is the marker's hashCode XORed with constants; cases compare the
            // resulting int.
            switch (boxToShort.hashCode() ^ 0x15e ^ 0x3d2 ^ 0x36f ^ 0xece2bae4) {
                case -1046460852:
                    // Ends the switch; the break below it then leaves the while loop so INSTANCE
                    // can be assigned.
                    break;
                case 1537414306:
                    // Created inside static initialization, so one object serves all callers of
                    // INSTANCE.
                    instance = new bookmarkDao();
                    // The new marker keeps this case from running again and building a duplicate.
                    boxToShort = "\u06d8\u06d7\u06e8\u06e7\u06d7\u06e5\u06d8\u06e4\u06d7\u06d7\u06eb\u06dc\u06e1\u06d8\u06df\u06e2\u06e8\u06d8\u06ec\u06d6\u06e7\u06df\u06d6\u06d8\u06d6\u06e5\u06e2\u06e8\u06e2\u06e1\u06d8\u06d8\u06d6";
                    continue;
                default:
                    continue;
            }
            break;
        }
        INSTANCE = instance;
    }

    public bookmarkDao() {
        // Arity 0 is passed to the Lambda base, consistent with Function0.
        super(0);
    }

    /**
     * No caching: each call allocates a new SingleEventLiveData, so separate callers hold separate
     * objects.
     */
    public final SingleEventLiveData<String> createLiveData() {
        String valueOf = "\u06e4\u06df\u06d6\u06e2\u06d8\u06d9\u06d6\u06df\u06ec\u06e1\u06d8\u06e2\u06eb\u06df\u06e0\u06ec\u06e8\u06df\u06e8\u06dc\u06e8\u06dc\u06d8\u06db\u06e8\u06d8\u06d8\u06dc\u06e4\u06db\u06df\u06e8\u06db\u06da\u06e6\u06d8";
        while (true)
            switch (valueOf.hashCode() ^ 0x278 ^ 0xcc ^ 0x380 ^ 0xe574a334) {
                case 1407555190:
                    return new SingleEventLiveData<>();
                case 1883984183:
                    // Advances to the next marker; only the return case exits the loop.
                    valueOf = "\u06e7\u06e7\u06e0\u06e7\u06e6\u06da\u06df\u06db\u06d8\u06d8\u06d7\u06e2\u06d6\u06e5\u06da\u06e2\u06eb\u06e5\u06e5\u06eb\u06d8\u06d8\u06d8\u06db\u06df\u06d8\u06d8\u06d6\u06e1\u06d6\u06da\u06e8";
                    continue;
                default:
                    continue;
            }
    }

    /**
     * Function0's invoke returns Object, so this adapts the typed factory for generic Kotlin
     * callers.
     */
    @Override
    public Object invoke() {
        String valueOf = "\u06e2\u06e2\u06e8\u06e2\u06e1\u06e2\u06db\u06dc\u06e0\u06e1\u06df\u06d7\u06e7\u06e6\u06dc\u06e1\u06d6\u06eb\u06e4\u06df\u06d9\u06e6\u06d6\u06dc\u06eb\u06e2\u06dc\u06eb\u06d8\u06d8\u06dc\u06e2\u06d6\u06d8\u06e7\u06df\u06db\u06df\u06e2\u06d8\u06e0\u06e1\u06d8\u06d6\u06eb\u06e4\u06e5\u06eb\u06da\u06eb\u06e0\u06dc\u06d8\u06e5\u06db\u06e7";
        while (true)
            switch (valueOf.hashCode() ^ 0x378 ^ 0x12 ^ 0x3e7 ^ 0x1b27ff68) {
                case -1532165947:
                    // Replaces the marker so that a following iteration can hit the delegating
                    // return.
                    valueOf = "\u06df\u06e0\u06da\u06e1\u06d8\u06e1\u06d8\u06db\u06ec\u06e5\u06e6\u06d6\u06e0\u06da\u06e1\u06df\u06e5\u06da\u06e0\u06d7\u06e8\u06e7\u06d8\u06d9\u06e8\u06e2\u06e2\u06e6\u06dc\u06e7\u06e4";
                    continue;
                case 1695287871:
                    return createLiveData();
                default:
                    continue;
            }
    }
}
