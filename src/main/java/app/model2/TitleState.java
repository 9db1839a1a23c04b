/*
 * A parameterless Kotlin function object for title text, in which invoke forwards to titleLiveData
 * and that method builds a new, value-less MutableLiveData<String> each time. Both methods pick
 * their action with a loop over a state string: its hash, XORed with fixed constants, selects a
 * case that either replaces the string or returns.
 */
package app.model2;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies a new, empty live data holder for the title text.
 */
public final class TitleState extends Lambda implements Function0 {
    /**
     * One instance is enough, since the class keeps no state between calls.
     */
    public static final TitleState INSTANCE = new TitleState();

    public TitleState() {
        // Passing 0 declares to the Lambda base that this function takes no arguments.
        super(0);
    }

    public final MutableLiveData<String> titleLiveData() {
        String s = "\u06dc\u06da\u06e8\u06e4\u06eb\u06e7\u06e5\u06d8\u06db\u06e8\u06d6\u06e0\u06d6\u06db\u06eb\u06da\u06e1\u06e7\u06e6\u06d8\u06e7\u06e0\u06dc\u06db\u06e0\u06d8\u06d8\u06e8\u06d7\u06e5\u06dc\u06d6\u06da\u06e8\u06dc\u06e6\u06e0\u06e5\u06e7\u06e5\u06e8";
        while (true) {
            // Only the return case leaves the loop, and no default case exists, so an unmatched
            // hash repeats the same switch.
            switch (s.hashCode() ^ 0x17b ^ 0x75 ^ 0x14c ^ 0xab85bf13) {
                case 406044550:
                    return new MutableLiveData<>();
                case -644107416:
                    s = "\u06e0\u06e4\u06d6\u06d8\u06e2\u06e6\u06e7\u06d8\u06e4\u06e5\u06eb\u06d8\u06e0\u06df\u06df\u06e1\u06e7\u06e8\u06d9\u06d9\u06e7\u06e1\u06e8\u06e1\u06d8\u06d7\u06e2\u06e7\u06e6\u06e1\u06e2\u06dc";
                    break;
            }
        }
    }

    @Override
    public Object invoke() {
        String s = "\u06e5\u06e1\u06e7\u06d8\u06eb\u06d7\u06d6\u06e5\u06db\u06d9\u06e5\u06d6\u06e2\u06ec\u06e8\u06d8\u06e1\u06e0\u06d7\u06ec\u06e0\u06e4\u06e1\u06eb\u06e5\u06d8\u06e4\u06d7\u06dc\u06d8\u06e4\u06e1\u06e5\u06e4\u06d9\u06e1\u06d8\u06ec\u06d7\u06e8\u06e1\u06e1\u06ec\u06d8\u06da\u06d9\u06d6\u06e5\u06d8\u06e1\u06da\u06eb";
        while (true) {
            switch (s.hashCode() ^ 0x227 ^ 0x93 ^ 0x15f ^ 0x1277b83c) {
                case 1051554446:
                    // Delegates so that both entry points create the holder in the same way.
                    return titleLiveData();
                case -1531583195:
                    s = "\u06d6\u06e2\u06eb\u06e7\u06da\u06d8\u06e8\u06e8\u06eb\u06e7\u06eb\u06e5\u06e6\u06d9\u06e0\u06e6\u06ec\u06e5\u06dc\u06db\u06e6\u06d8\u06e0\u06d8\u06e5\u06d8\u06e1\u06db\u06dc\u06d8\u06e0\u06dc\u06d9\u06d8\u06da\u06e7\u06eb\u06dc";
                    break;
            }
        }
    }
}
