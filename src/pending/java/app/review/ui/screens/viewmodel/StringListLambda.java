/*
 * Supplies a new LiveList<String> through Kotlin's Function0 interface, letting the shared
 * INSTANCE act as a no-argument factory. invoke forwards to createStringList, which constructs the
 * list, so each call yields a separate object. The static initializer and both methods advance a
 * local state string inside a loop, and only the methods produce a value.
 */
package app.review.ui.screens.viewmodel;

import app.review.data.util.LiveList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer that supplies an empty {@link LiveList} of strings.
 */
public final class StringListLambda extends Lambda implements Function0 {
    /**
     * Stateless, so all callers can share it. It exists before the static block runs, since static
     * members initialize in textual order.
     */
    public static final StringListLambda INSTANCE = new StringListLambda();

    public StringListLambda() {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
    }

    static {
        // Each state string's hash selects the next step; the loop ends on break or return.
        String state = "\u06d8\u06db\u06e6\u06e7\u06e7\u06e0\u06df\u06e5\u06e5\u06d8\u06dc\u06ec\u06e1\u06d8\u06e0\u06d6\u06eb\u06da\u06d6\u06ec\u06db\u06eb\u06dc\u06d8\u06e8\u06d6\u06d7\u06ec\u06e0\u06dc\u06d8\u06d7\u06db\u06dc\u06d8";
        while (true) {
            // Four fixed constants are XORed into the hash. Only the two listed results act, and
            // the case that reassigns state makes the next pass compute a different key.
            switch (state.hashCode() ^ 0x248 ^ 0x2e5 ^ 0x204 ^ 0x5efea62a) {
                case -1229768074:
                    state = "\u06e5\u06e8\u06ec\u06dc\u06e7\u06dc\u06e0\u06d8\u06d8\u06db\u06d9\u06e8\u06e4\u06dc\u06e0\u06e1\u06e6\u06e7\u06d8\u06d6\u06e4\u06db\u06d8\u06e8\u06e8\u06e7\u06ec\u06e1\u06d8\u06df\u06e8\u06e7\u06d8\u06e4\u06dc\u06d9\u06ec\u06e2\u06e6\u06dc\u06eb\u06e1\u06d8\u06d8\u06dc\u06df\u06e1\u06e8\u06e4\u06eb\u06e0\u06ec";
                    continue;
                case -266220080:
                    break;
                default:
                    continue;
            }
            // Needed because the break in the case above leaves only the switch. This one ends the
            // loop and, with it, class initialization.
            break;
        }
    }

    /**
     * The return is reached only through the case that calls the LiveList constructor, so no list
     * is shared between calls.
     */
    public final LiveList<String> createStringList() {
        String state = "\u06e4\u06eb\u06e2\u06e4\u06dc\u06e1\u06d8\u06e8\u06e6\u06da\u06e0\u06eb\u06e6\u06e0\u06e2\u06e1\u06d8\u06e2\u06e7\u06e6\u06d8\u06e6\u06da\u06e5\u06db\u06eb\u06eb\u06d8\u06d7\u06da\u06d9\u06e7\u06da\u06e7\u06ec\u06e0";
        while (true) {
            switch (state.hashCode() ^ 0x9d ^ 0x344 ^ 0x76 ^ 0x65e43dd5) {
                case -1236731809:
                    return new LiveList<>();
                case -94838243:
                    state = "\u06ec\u06d8\u06dc\u06d8\u06e0\u06d6\u06d7\u06df\u06d7\u06e6\u06dc\u06df\u06dc\u06d8\u06dc\u06eb\u06d7\u06d6\u06e0\u06e6\u06e1\u06e6\u06d8\u06ec\u06ec\u06e6\u06e0\u06d6\u06e4\u06ec\u06d6\u06e7\u06d8\u06e0\u06e0\u06e6\u06d8\u06e1\u06db\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public Object invoke() {
        // Function0 entry point. Its Object result is createStringList's return value, which a
        // caller must cast to LiveList<String> to use.
        String state = "\u06db\u06d6\u06d8\u06d8\u06e2\u06ec\u06dc\u06d8\u06dc\u06ec\u06df\u06e5\u06eb\u06d8\u06e6\u06d6\u06df\u06df\u06e1\u06dc\u06d8\u06db\u06df\u06e1\u06da\u06d8\u06e6\u06d8\u06da\u06e2\u06da\u06e4\u06e1\u06d7\u06d6\u06e4\u06d8\u06e6\u06e8\u06dc\u06df\u06d6\u06db\u06e2\u06dc\u06d8\u06dc\u06df\u06dc\u06d8\u06e1\u06da\u06dc\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x302 ^ 0xdb ^ 0x187 ^ 0x25beb7c) {
                case -666233318:
                    return createStringList();
                case 886641288:
                    state = "\u06df\u06d8\u06d9\u06d7\u06eb\u06d7\u06d8\u06db\u06e8\u06d7\u06e0\u06e4\u06e6\u06e8\u06da\u06e1\u06e0\u06e5\u06e7\u06d8\u06da\u06df\u06e1\u06e8\u06e0\u06d6\u06d8\u06e1\u06e6\u06e7\u06d8\u06e2\u06e2\u06e8\u06e2\u06e1\u06eb";
                    continue;
                default:
                    continue;
            }
        }
    }
}
