/*
 * Supplies fresh SingleEventLiveData<String> objects through one shared, no-argument Kotlin
 * function object. The static initializer builds INSTANCE once when the class loads. Callers then
 * use invoke(), reachable through Function0, which hands off to createLiveData() to build a new
 * holder. Each method runs a loop that switches on a value computed from a local string, and
 * replaces that string to move from one case to the next.
 */
package app.review.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.audio.fade.SingleEventLiveData;

/**
 * Singleton factory that creates a new String live data on each call.
 **/
public final class NoteEventLiveDataProvider extends Lambda implements Function0 {
    /**
     * Assigned once, after the loop ends, from the local instance. That local starts as null, so
     * INSTANCE is non-null only if the constructing case ran.
     */
    public static final NoteEventLiveDataProvider INSTANCE;
    static {
        NoteEventLiveDataProvider instance = null;
        // The string acts as a state marker: its hashCode, XORed with the fixed constants below,
        // picks the case.
        String chr = "\u06df\u06d8\u06dc\u06db\u06e6\u06ec\u06eb\u06e6\u06e5\u06d8\u06df\u06da\u06d8\u06df\u06ec\u06e0\u06ec\u06e2\u06d6\u06d8\u06e5\u06e2\u06da\u06d7\u06e8\u06e8\u06d8\u06df\u06e1\u06e8\u06d8\u06ec\u06dc\u06e1\u06d8\u06d8\u06df\u06d9\u06d8\u06d7\u06d6\u06d8\u06df\u06e4\u06dc\u06e4\u06e4\u06e0";
        while (true) {
            // XOR on the int hash cannot overflow. Any result not listed goes to default, which
            // re-enters the loop with the same marker.
            switch (chr.hashCode() ^ 0x2db ^ 0xfc ^ 0x17b ^ 0xe111d8ab) {
                case -1260083512:
                    // Built inside the class initializer, so the JVM runs this once, and every
                    // thread reading INSTANCE sees the finished object.
                    instance = new NoteEventLiveDataProvider();
                    // Replacing the marker sends the next pass to another case instead of building
                    // a second instance.
                    chr = "\u06d8\u06d8\u06e6\u06d6\u06db\u06e8\u06e7\u06d8\u06e4\u06e6\u06d7\u06eb\u06eb\u06eb\u06dc\u06d9\u06d9\u06d9\u06eb\u06e4\u06da\u06dc\u06e4\u06d7\u06dc\u06d8\u06e6\u06e4\u06d9\u06d6\u06e2\u06da\u06db\u06dc\u06dc\u06d8\u06e7\u06e4\u06e6\u06e7\u06db\u06e2\u06e7\u06e7\u06d6\u06d8\u06d6\u06e1\u06dc\u06d8\u06d7\u06e6\u06d6\u06d8\u06e4\u06e8\u06d6\u06d8";
                    continue;
                case 1612382839:
                    // This break leaves only the switch; the break after the switch then leaves
                    // the while loop.
                    break;
                default:
                    continue;
            }
            break;
        }
        // Published only after the loop, so no code reads INSTANCE while it is still being set.
        INSTANCE = instance;
    }

    public NoteEventLiveDataProvider() {
        // Arity 0 tells the Kotlin Lambda base that this function takes no arguments, as Function0
        // requires.
        super(0);
    }

    /**
     * Builds a separate holder on every call with nothing cached, so a value set on one result is
     * not seen through another.
     */
    public final SingleEventLiveData<String> createLiveData() {
        String chr = "\u06ec\u06d7\u06e5\u06d9\u06eb\u06d7\u06e6\u06e5\u06e1\u06d8\u06e1\u06df\u06e8\u06d8\u06e6\u06e1\u06d6\u06e7\u06e4\u06d8\u06e4\u06ec\u06e4\u06e1\u06d7\u06e5\u06d8\u06e4\u06e5\u06db\u06db\u06d9\u06db";
        while (true)
            switch (chr.hashCode() ^ 0x311 ^ 0x251 ^ 0x306 ^ 0xdaa100fc) {
                case -1629621885:
                    // Advances the marker; the method can leave only through the return in the
                    // other case.
                    chr = "\u06d6\u06e8\u06ec\u06df\u06e8\u06d6\u06d8\u06eb\u06da\u06d8\u06e7\u06eb\u06d9\u06e8\u06e1\u06d8\u06e8\u06e5\u06df\u06d6\u06d8\u06e7\u06d8\u06e6\u06d7\u06e1\u06dc\u06d6\u06e2\u06e4\u06e1\u06d8\u06e6\u06e2\u06e1\u06d8\u06eb\u06d8\u06e5\u06d8\u06e5\u06d7\u06e7\u06e2\u06e0\u06e6\u06eb\u06ec\u06df\u06db\u06e8";
                    continue;
                case 1686716787:
                    return new SingleEventLiveData<>();
                default:
                    continue;
            }
    }

    /**
     * Bridges Function0's Object-returning invoke to the typed factory, so generic callers get a
     * new SingleEventLiveData<String> typed as Object.
     */
    @Override
    public Object invoke() {
        String chr = "\u06e0\u06d9\u06e1\u06e6\u06d7\u06dc\u06d8\u06dc\u06e4\u06e2\u06da\u06dc\u06e8\u06d8\u06e0\u06d6\u06dc\u06e7\u06d9\u06e1\u06d8\u06d9\u06d9\u06dc\u06d8\u06d6\u06d8\u06e5\u06d8\u06db\u06d8\u06e1\u06d8\u06e6\u06d6\u06dc\u06e5\u06e7\u06dc\u06d8\u06e5\u06e2\u06e8\u06d8\u06e4\u06db\u06df\u06e5\u06da\u06d9";
        while (true)
            switch (chr.hashCode() ^ 0x151 ^ 0x2f3 ^ 0x226 ^ 0xbd5e5d4f) {
                case 859536381:
                    // Changes the marker so a later pass can reach the delegating case.
                    chr = "\u06d8\u06db\u06dc\u06d8\u06d6\u06e7\u06e4\u06e7\u06e6\u06d8\u06d8\u06e7\u06da\u06dc\u06da\u06e5\u06e0\u06eb\u06db\u06d9\u06db\u06dc\u06d8\u06df\u06e0\u06dc\u06df\u06d6\u06e2\u06eb\u06e2\u06e5\u06ec\u06df\u06da\u06e8\u06d7\u06e2";
                    continue;
                case 2112490806:
                    return createLiveData();
                default:
                    continue;
            }
    }
}
