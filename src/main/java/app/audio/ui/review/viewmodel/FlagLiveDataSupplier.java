/*
 * Supplies new MutableLiveData<Boolean> holders through Kotlin's zero-argument function interface.
 * The static initializer fills a shared instance from a state loop. The typed create method and
 * the untyped invoke method both end in the same construction. Every method loops over a switch on
 * a hashed state string: a case either replaces the string and goes round again, or finishes with
 * a return or a break.
 */
package app.audio.ui.review.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class FlagLiveDataSupplier
        extends
        kotlin.jvm.internal
        .Lambda
        implements
        kotlin.jvm.functions
                .Function0 {

    /**
     * Shared instance, taken from the local variable as it stood when the initializer's loop
     * ended, so it is set only if the constructing case ran before the exiting case.
     */
    public static final FlagLiveDataSupplier INSTANCE;

    static {
        String s = "\u06e1\u06e8\u06ec\u06dc\u06e2\u06da\u06e2\u06e2\u06e1\u06d8\u06da\u06d8\u06dc\u06d7\u06e0\u06e6\u06d6\u06d6\u06e8\u06d8\u06da\u06dc\u06dc\u06d8\u06d9\u06d8\u06e2\u06ec\u06d8\u06e1\u06d8\u06e4\u06e2\u06eb\u06e0\u06da\u06e1\u06d8\u06d8\u06e0\u06e5\u06d8\u06dc\u06d8\u06e7\u06d8\u06e5\u06d7\u06e0\u06ec\u06e2\u06eb\u06d9\u06e6\u06d8";
        FlagLiveDataSupplier flagLiveDataSupplier = null;
        while (true) {
            // Each state string's hash selects the next step.
            switch (s.hashCode() ^ 0x2e9 ^ 0x3a0 ^ 0x347 ^ 0xd9105134) {
                case 932972278:
                    // This break leaves only the switch, and the break after the switch then ends
                    // the while loop; every continue skips that second break.
                    break;
                case 2041336811:
                    flagLiveDataSupplier = new FlagLiveDataSupplier();
                    s = "\u06e6\u06dc\u06e1\u06ec\u06ec\u06eb\u06e6\u06eb\u06d7\u06e2\u06df\u06e1\u06d6\u06da\u06df\u06e7\u06e0\u06d6\u06d9\u06e4\u06e6\u06d8\u06d8\u06e1\u06ec\u06d8\u06d8\u06e5\u06e7\u06e2\u06d8\u06d9\u06db\u06df\u06e7\u06e0";
                    continue;
                default:
                    continue;
            }
            break;
        }
        INSTANCE = flagLiveDataSupplier;
    }

    public FlagLiveDataSupplier() {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
    }

    /**
     * Returns a new MutableLiveData with no value set on every call, so callers never share one
     * holder through this method.
     */
    public final MutableLiveData<Boolean> create() {
        String s = "\u06eb\u06da\u06d6\u06d8\u06d6\u06df\u06e7\u06e8\u06e7\u06d8\u06d8\u06eb\u06e0\u06e8\u06d8\u06db\u06e6\u06d8\u06eb\u06e8\u06e4\u06d9\u06d7\u06e5\u06e2\u06e0\u06e6\u06e1\u06d7\u06d6\u06dc\u06dc\u06db\u06d9\u06d9\u06d9\u06dc\u06dc\u06e5\u06d8\u06e1\u06e8\u06d8\u06e8\u06e8\u06e8\u06d8\u06e6\u06d8\u06d7\u06da\u06d9\u06e5\u06d8";

        while (true) {
            switch (s.hashCode() ^ 0x17b ^ 0x2c1 ^ 0x2a8 ^ 0xd65e33c8) {
                case -1807717752:
                    return new MutableLiveData<>();
                case -914732799:
                    s = "\u06df\u06e2\u06e7\u06e8\u06eb\u06d7\u06db\u06e1\u06d7\u06e2\u06e2\u06df\u06e4\u06e6\u06dc\u06e1\u06e2\u06d7\u06da\u06ec\u06e6\u06e2\u06e6\u06e8\u06d8\u06e6\u06eb\u06e8\u06d8\u06e2\u06e4\u06d7";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public Object invoke() {
        String s = "\u06e8\u06e7\u06da\u06e5\u06e0\u06d6\u06df\u06d8\u06d6\u06d8\u06e2\u06ec\u06e8\u06df\u06e6\u06d7\u06e0\u06dc\u06ec\u06df\u06dc\u06df\u06eb\u06dc\u06d7\u06da\u06e1\u06ec\u06d6\u06e1\u06ec";
        while (true) {
            switch (s.hashCode() ^ 0x3d8 ^ 0x22d ^ 0x3f ^ 0xc7403e8d) {
                case -514288540:
                    s = "\u06e5\u06e4\u06e6\u06d8\u06d9\u06e0\u06e5\u06ec\u06eb\u06e8\u06d8\u06d8\u06eb\u06d8\u06e4\u06e7\u06d9\u06ec\u06d6\u06e8\u06db\u06e7\u06dc\u06d8\u06db\u06e6\u06df\u06e8\u06d8\u06d7\u06d7\u06d8\u06d8";
                    continue;
                case 857130892:
                    return create();
                default:
                    continue;
            }
        }
    }
}
