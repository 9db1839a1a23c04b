/*
 * Holds one shared Kotlin Function0 that hands out a new SingleEventLiveData<String> each time it
 * is invoked. Class loading runs the static block, which creates the instance and stores it in
 * INSTANCE. invoke() forwards to createLiveData(), which allocates the holder. Control in each
 * method moves through a while loop whose switch is keyed on a hash of a local string that the
 * cases overwrite.
 */
package app.review.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.audio.fade.SingleEventLiveData;

/**
 * Singleton factory that creates a new String live data on each call.
 **/
public final class NoteLiveDataProvider extends Lambda implements Function0 {
    /**
     * Final, so it is written exactly once, at the end of the static block. It stays null if the
     * loop exits before the constructing case runs.
     */
    public static final NoteLiveDataProvider INSTANCE;
    static {
        NoteLiveDataProvider instance = null;
        // Only the hashCode of this marker matters; the switch key is that hash XORed with four
        // constants.
        String stop = "\u06e2\u06e1\u06d7\u06eb\u06d8\u06d8\u06d8\u06e4\u06eb\u06e1\u06e0\u06e4\u06e4\u06da\u06df\u06e8\u06e1\u06e0\u06e5\u06d8\u06e1\u06d7\u06d8\u06db\u06e7\u06e1\u06d8\u06ec\u06e0\u06e1\u06d8\u06d9\u06d6\u06e8\u06ec\u06df\u06d6\u06eb\u06e8\u06e8\u06d6\u06e8\u06d8\u06e7\u06e6\u06e8\u06d8";
        while (true) {
            // Values matching no case fall to default and repeat the loop with the marker
            // unchanged.
            switch (stop.hashCode() ^ 0x159 ^ 0x16a ^ 0xd5 ^ 0xd512a542) {
                case 799913164:
                    // Runs during class initialization, which the JVM performs at most once per
                    // class loader.
                    instance = new NoteLiveDataProvider();
                    // The new marker steers later passes away from this case, so only one object
                    // is built.
                    stop = "\u06da\u06eb\u06d9\u06da\u06e0\u06e6\u06d8\u06e8\u06e8\u06e6\u06d8\u06e8\u06e7\u06e7\u06d7\u06da\u06e8\u06d8\u06e5\u06db\u06e1\u06d8\u06d7\u06d6\u06e6\u06d8\u06da\u06da\u06e6\u06e4\u06df\u06e1\u06d8\u06df\u06d8\u06d6\u06e1\u06d6\u06e6\u06e6\u06e0\u06d8\u06da\u06eb\u06e8\u06d8\u06d9\u06e5\u06e8\u06d8";
                    continue;
                case 1412206258:
                    // This break exits the switch only; the break after the switch is what ends
                    // the loop.
                    break;
                default:
                    continue;
            }
            break;
        }
        INSTANCE = instance;
    }

    public NoteLiveDataProvider() {
        // Passing 0 to Lambda records the function's arity, matching the no-argument invoke below.
        super(0);
    }

    /**
     * Returns a fresh object each call; callers never share a holder unless they pass one around
     * themselves.
     */
    public final SingleEventLiveData<String> createLiveData() {
        String stop = "\u06df\u06d9\u06e8\u06d8\u06e8\u06e6\u06d8\u06da\u06e5\u06db\u06d9\u06e4\u06e2\u06df\u06d7\u06d7\u06d6\u06eb\u06e1\u06eb\u06df\u06e5\u06e8\u06e8\u06e5\u06e2\u06e1\u06d9\u06e1\u06e1\u06ec\u06d7\u06e7\u06d8\u06e7\u06d6\u06d8\u06e5\u06d9\u06d9\u06e2\u06da\u06d6\u06e1\u06e7\u06e0\u06df\u06da\u06e6";
        while (true)
            switch (stop.hashCode() ^ 0x2d0 ^ 0xef ^ 0xbe ^ 0xfdd3ec87) {
                case -1988593681:
                    return new SingleEventLiveData<>();
                case -1819497165:
                    // Rewrites the marker; the only way out of this loop is the return in the
                    // other case.
                    stop = "\u06db\u06e7\u06e1\u06e4\u06ec\u06e1\u06da\u06e7\u06df\u06d6\u06e2\u06e6\u06ec\u06e2\u06d6\u06d8\u06e7\u06e4\u06e5\u06e1\u06e7\u06e2\u06d7\u06e6\u06d8\u06e0\u06d8\u06e4\u06e0\u06ec\u06e1\u06e6\u06ec\u06e2\u06d9\u06e8\u06e8\u06dc\u06db\u06e0\u06d8\u06e1\u06dc\u06e5\u06e0\u06d9\u06dc\u06e5\u06e7";
                    continue;
                default:
                    continue;
            }
    }

    /**
     * Satisfies Function0 by returning createLiveData()'s result as Object, one new holder per
     * invocation.
     */
    @Override
    public Object invoke() {
        String stop = "\u06d6\u06df\u06e6\u06d6\u06e2\u06db\u06ec\u06d9\u06d6\u06d8\u06e8\u06e2\u06e1\u06d8\u06eb\u06db\u06e7\u06eb\u06e8\u06e6\u06dc\u06da\u06da\u06df\u06e1\u06e2\u06ec\u06d7\u06d9\u06db\u06e8\u06d9\u06d6\u06e8\u06e6\u06d8\u06eb\u06e7\u06e4\u06ec\u06eb\u06e1\u06e5";
        while (true)
            switch (stop.hashCode() ^ 0xc ^ 0x30a ^ 0x2ec ^ 0x21dff9fc) {
                case -675601225:
                    // Switches markers so that a later iteration can reach the return below.
                    stop = "\u06dc\u06d9\u06da\u06d9\u06d7\u06e6\u06ec\u06e0\u06e0\u06e7\u06db\u06e0\u06e4\u06e8\u06dc\u06e2\u06d6\u06d8\u06e0\u06e2\u06ec\u06df\u06e4\u06dc\u06d8\u06da\u06db\u06e6\u06e2\u06e6\u06e8\u06dc\u06e8\u06d8\u06d8\u06ec\u06d6\u06ec";
                    continue;
                case 870697237:
                    return createLiveData();
                default:
                    continue;
            }
    }
}
