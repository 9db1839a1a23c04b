/*
 * Provides new SingleEventLiveData<String> holders through a Kotlin Function0 implementation, with
 * one shared instance set during class initialization. Callers can use the typed create method or
 * the generic invoke, which calls create, and both give a new object per call. Every method body
 * is a state loop: a switch on the state string's hash either replaces the string and continues,
 * or ends with a return or a break.
 */
package app.audio.ui.review.viewmodel;

import app.audio.fade.SingleEventLiveData;

public final class TextLiveDataSupplier
        extends
        kotlin.jvm.internal
        .Lambda
        implements
        kotlin.jvm.functions
                .Function0 {

    /**
     * Assigned from the local instance after the initializer loop ends; it is non-null only if the
     * loop passed through the constructing case.
     */
    public static final TextLiveDataSupplier INSTANCE;

    static {
        String s = "\u06df\u06eb\u06e2\u06e0\u06db\u06e7\u06dc\u06dc\u06e8\u06e1\u06e1\u06e0\u06d8\u06e7\u06e4\u06e4\u06eb\u06e6\u06e8\u06dc\u06e6\u06d8\u06eb\u06db\u06e4\u06ec\u06e8\u06e5\u06d8\u06e5\u06df\u06d8\u06e6\u06e8\u06e5\u06d8\u06e7\u06eb\u06dc";
        TextLiveDataSupplier instance = null;

        while (true) {
            // Each state string's hash selects the next step.
            switch (s.hashCode() ^ 0x3b ^ 0x132 ^ 0x24e ^ 0xaad5bec5) {
                case -194382027:
                    break;
                case 2008601320:
                    instance = new TextLiveDataSupplier();
                    // Once the supplier is constructed, the state string is replaced and the loop
                    // goes round again to switch on the new hash.
                    s = "\u06e5\u06e7\u06e6\u06d8\u06db\u06d8\u06e1\u06e2\u06eb\u06d8\u06d8\u06e7\u06e6\u06d7\u06e1\u06e2\u06ec\u06d8\u06db\u06e8\u06e6\u06e1\u06d6\u06d8\u06db\u06eb\u06e8\u06e7\u06e0\u06d6\u06d8\u06eb\u06e1\u06d7\u06e7\u06ec\u06da\u06e6\u06e8\u06da\u06e1\u06df\u06d9\u06e8\u06e1\u06d9\u06da\u06ec\u06dc\u06d8\u06d6\u06df\u06da";
                    continue;
                default:
                    continue;
            }
            // Ends the while loop after the switch-level break; cases that continue never get
            // here.
            break;
        }
        INSTANCE = instance;
    }

    public TextLiveDataSupplier() {
        // Arity 0, as required for a no-argument Function0.
        super(0);
    }


    /**
     * Each call constructs a separate SingleEventLiveData, so two callers of create do not receive
     * the same object.
     */
    public final SingleEventLiveData<String> create() {
        String s = "\u06e1\u06d9\u06e1\u06dc\u06e8\u06db\u06d7\u06e4\u06d6\u06d8\u06e6\u06eb\u06eb\u06db\u06da\u06eb\u06ec\u06e6\u06e6\u06eb\u06d9\u06e4\u06df\u06e0\u06e5\u06da\u06e4\u06e8\u06d8\u06d7\u06da\u06e1\u06d8\u06e8\u06df\u06db\u06df\u06dc\u06e2\u06e7\u06e2\u06e1\u06dc\u06ec\u06e8\u06e8\u06e7\u06df\u06e8\u06e2\u06d7";

        while (true) {

            switch (s.hashCode() ^ 0x20e ^ 0xed ^ 0x140 ^ 0x8e9f0133) {
                case -1606082861:
                    s = "\u06d7\u06d8\u06d6\u06d8\u06ec\u06dc\u06e5\u06df\u06e0\u06df\u06e1\u06d8\u06e8\u06d9\u06df\u06d6\u06d8\u06ec\u06eb\u06d7\u06e1\u06da\u06db\u06db\u06eb\u06d6\u06e8\u06e8\u06da\u06d6\u06e1\u06d8";
                    continue;
                case -666728366:
                    return new SingleEventLiveData<>();
                default:
                    continue;
            }
        }
    }

    @Override 
    public Object invoke() {
        String s = "\u06ec\u06e7\u06dc\u06dc\u06e1\u06d8\u06d9\u06da\u06e0\u06e8\u06e2\u06da\u06eb\u06e8\u06e6\u06d8\u06df\u06db\u06d7\u06dc\u06ec\u06e1\u06d8\u06d6\u06e7\u06e8\u06d8\u06d8\u06d8\u06d8\u06e0\u06e0\u06eb\u06ec\u06d6\u06d8\u06e0\u06da\u06db\u06e1\u06d9\u06e4\u06e8\u06da\u06df\u06e1\u06ec\u06e0\u06e8\u06e1\u06e2\u06ec\u06eb\u06e8\u06d8\u06e2\u06df\u06e5";
        while (true) {
            switch (s.hashCode() ^ 0x128 ^ 0x6b ^ 0x2e0 ^ 0xf30bfcfd) {
                case 250836575:
                    return create();
                case 1887271363:
                    s = "\u06d8\u06e7\u06d8\u06d8\u06ec\u06d7\u06e4\u06df\u06d8\u06e4\u06e0\u06d7\u06e4\u06da\u06e8\u06eb\u06e6\u06dc\u06d6\u06e1\u06dc\u06ec\u06dc\u06e1\u06e7\u06d8\u06d8\u06df\u06eb\u06e0\u06eb\u06d9\u06d9\u06e5\u06e0\u06e1\u06e5\u06e6\u06e1\u06ec\u06e0\u06e7\u06d8\u06d7";
                    continue;
                default:
                    continue;
            }
        }
    }
}
