/*
 * Supplies new SingleEventLiveData<String> objects through Kotlin's zero-argument function
 * interface. The static initializer sets a singleton instance while the class initializes, create
 * builds each object, and invoke passes callers through to create. Each method loops over a switch
 * on the hash of a state string, stepping to a replacement string until a case returns a value or
 * breaks out.
 */
package app.audio.ui.review.viewmodel;

import app.audio.fade.SingleEventLiveData;

public final class LabelLiveDataSupplier
        extends
        kotlin.jvm.internal
        .Lambda
        implements
        kotlin.jvm.functions
                .Function0 {

    /**
     * Singleton assigned from the initializer's local once its loop exits; it stays null unless
     * the loop passed the case that constructs the supplier.
     */
    public static final LabelLiveDataSupplier INSTANCE;

    static {
        String s = "\u06d6\u06e8\u06e6\u06d8\u06e7\u06da\u06e8\u06d8\u06e7\u06e4\u06db\u06d8\u06e8\u06e7\u06e8\u06eb\u06d7\u06da\u06da\u06da\u06df\u06e6\u06e1\u06d8\u06e1\u06e6\u06da\u06e5\u06ec\u06dc\u06d8\u06d7\u06d9\u06d6\u06d8\u06d8\u06e7\u06dc\u06e1\u06df\u06d6\u06e1\u06d9\u06ec\u06d6\u06e1\u06ec\u06df\u06e6\u06e7\u06e6\u06e5\u06d9";
        LabelLiveDataSupplier labelLiveDataSupplier = null;
        while (true) {
            // Each state string's hash selects the next step.
            switch (s.hashCode() ^ 0x28b ^ 0x2b4 ^ 0x2ec ^ 0x158de151) {
                case -408831076:
                    break;
                case 1031996328:
                    labelLiveDataSupplier = new LabelLiveDataSupplier();
                    s = "\u06e0\u06df\u06e4\u06db\u06e1\u06eb\u06d8\u06e6\u06e0\u06e6\u06e4\u06d7\u06e4\u06da\u06e6\u06eb\u06e6\u06e8\u06d8\u06e8\u06e0\u06d8\u06d9\u06e2\u06da\u06d6\u06df\u06d9\u06e0\u06e6\u06d8\u06d8\u06e2\u06d8\u06e1\u06d8\u06e5\u06d8\u06e0\u06da\u06d7\u06d9\u06d7\u06e4\u06e1\u06db\u06df\u06dc\u06d8\u06e7\u06e2\u06e0";
                    continue;
                default:
                    // An unmatched hash leaves the string unchanged, so the next pass switches on
                    // the identical value.
                    continue;
            }
            // Reached only when a case ends with break rather than continue, and this is what
            // stops the initializer's loop.
            break;
        }
        INSTANCE = labelLiveDataSupplier;
    }

    public LabelLiveDataSupplier() {
        // Passes arity 0 to the Kotlin Lambda base, matching Function0.
        super(0);
    }

    /**
     * Builds and returns a fresh SingleEventLiveData on each call; nothing is cached here.
     */
    public final SingleEventLiveData<String> create() {
        String s = "\u06e1\u06e7\u06e6\u06db\u06dc\u06e6\u06d8\u06dc\u06e5\u06e2\u06d7\u06d6\u06e6\u06d7\u06d9\u06d7\u06e2\u06d8\u06e1\u06db\u06eb\u06dc\u06d8\u06d7\u06d9\u06e1\u06d8\u06d7\u06dc\u06e1\u06eb";
        while (true) {
            switch (s.hashCode() ^ 0x376 ^ 0x245 ^ 0x333 ^ 0x427207c6) {
                case -1830677105:
                    return new SingleEventLiveData<>();
                case 1323751341:
                    s = "\u06e0\u06e8\u06e8\u06e4\u06e0\u06e6\u06e5\u06dc\u06d8\u06d8\u06d7\u06db\u06d6\u06e1\u06d7\u06d7\u06da\u06da\u06e7\u06df\u06dc\u06d9\u06df\u06e1\u06d8\u06d6\u06e7\u06e5\u06d8\u06d9\u06dc\u06e8\u06eb\u06ec\u06e8\u06d8\u06d7\u06e6\u06d9";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public Object invoke() {
        String s = "\u06e2\u06e5\u06da\u06e5\u06e8\u06d6\u06d8\u06e8\u06e8\u06e1\u06d8\u06ec\u06d6\u06d9\u06ec\u06d6\u06e4\u06d7\u06d6\u06e1\u06d8\u06e4\u06db\u06e4\u06e6\u06e7\u06e0\u06e5\u06e7\u06e1\u06d8\u06da\u06d8\u06d8\u06db\u06e7\u06e1\u06e4\u06e0\u06e6\u06d8";
        while (true) {
            switch (s.hashCode() ^ 0x340 ^ 0x3af ^ 0x253 ^ 0xb2497df7) {
                case -805394403:
                    return create();
                case -142956189:
                    s = "\u06d6\u06eb\u06ec\u06d6\u06e5\u06dc\u06e7\u06d6\u06ec\u06e7\u06db\u06e6\u06d8\u06d9\u06e2\u06df\u06d8\u06e0\u06dc\u06da\u06d8\u06e6\u06e8\u06ec\u06e6\u06da\u06db\u06dc\u06eb\u06d7\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
