/*
 * Supplies NotionRepository instances through a Kotlin zero-argument function object, so code that
 * expects a Function0 can create a repository on demand. One shared object is kept in INSTANCE,
 * which the static initializer assigns. invoke delegates to createRepository, which builds a new
 * NotionRepository on each call instead of caching one.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.lorrovik.data.repository.NotionRepository;

/**
 * Extends Kotlin's Lambda so the object carries its arity, and implements raw Function0, which is
 * why invoke returns Object and callers must cast the result to NotionRepository.
 */
public final class ExportTaskFactory extends Lambda implements Function0 {

    static {
        // Flattened control flow, dispatched on the hash of the state string.
        String str = "\u06da\u06e6\u06dc\u06d6\u06e2\u06e6\u06d8\u06e7\u06df\u06db\u06e6\u06e2\u06db\u06ec\u06e4\u06dc\u06d8\u06ec\u06e7\u06db\u06e6\u06df\u06e1\u06d8\u06e7\u06e7\u06d6\u06d8\u06e6\u06e5\u06e1\u06d8\u06e7\u06e4\u06d6\u06d8";
        while (true) {
            // The state string's hash, XORed with fixed constants, picks the branch; a case that
            // reassigns str and continues moves to the next state, while default re-runs the
            // switch with the state unchanged.
            switch (str.hashCode() ^ 0x2af ^ 0xb9 ^ 0x118 ^ 0xc1f6441d) {
                case 906927115:
                    // This break leaves only the switch; the break after the switch is what ends
                    // the while loop and lets class initialization finish.
                    break;
                case 1533174010:
                    // The static initializer is the only place in these files that assigns the
                    // singleton, and class initialization runs once per class loader, so later
                    // reads get this same object.
                    INSTANCE = new ExportTaskFactory();
                    str = "\u06e4\u06dc\u06e7\u06d8\u06d6\u06e8\u06d8\u06dc\u06e2\u06e7\u06d7\u06e2\u06e7\u06d9\u06dc\u06db\u06df\u06db\u06d8\u06d8\u06db\u06e7\u06e4\u06d9\u06d8\u06df\u06d9\u06e4\u06e8\u06d8\u06d6\u06dc\u06e5\u06d8";
                    continue;
                default:
                    continue;
            }
            break;
        }
    }

    /**
     * Public and not final, and set only from the static initializer, so it holds null until that
     * assignment runs.
     */
    public static ExportTaskFactory INSTANCE;

    public ExportTaskFactory() {
        // Passes arity 0 to Lambda, matching Function0's zero parameters.
        super(0);

    }

    @Override
    public Object invoke() {
        // Flattened control flow, dispatched on the hash of the state string.
        String str = "\u06d8\u06d9\u06d8\u06d8\u06e7\u06d7\u06e7\u06db\u06e1\u06e1\u06da\u06e8\u06d8\u06e8\u06d7\u06d7\u06e0\u06e7\u06df\u06e0\u06d8\u06d8\u06db\u06dc\u06e4\u06df\u06da\u06dc\u06d8\u06eb\u06d9\u06d8\u06d8\u06e2\u06d8\u06e7\u06d8\u06eb\u06d9\u06e5\u06e5\u06eb\u06db\u06db\u06d8\u06df";
        while (true) {
            switch (str.hashCode() ^ 0x158 ^ 0xbb ^ 0x2cd ^ 0x139b918) {
                case -1099157738:
                    str = "\u06d9\u06e4\u06e0\u06e6\u06e0\u06e2\u06d9\u06eb\u06e2\u06e7\u06e0\u06ec\u06e2\u06d9\u06da\u06df\u06ec\u06e2\u06e4\u06e6\u06e5\u06d7\u06e0\u06d9\u06e1\u06dc\u06d8\u06e1\u06df\u06e0\u06e8\u06e5\u06dc\u06d8\u06ec\u06df\u06d8\u06e0\u06eb\u06d6\u06d8\u06d9\u06ec\u06dc\u06d8\u06e8\u06dc\u06e1\u06d8\u06df\u06ec\u06e8";
                    continue;
                case 762368756:
                    // Delegates to createRepository, so each invocation yields a freshly built
                    // repository.
                    return createRepository();
                default:
                    continue;
            }
        }
    }

    /**
     * Constructs a new NotionRepository on every call with nothing cached here, so two calls
     * return two distinct objects.
     */
    public final NotionRepository createRepository() {
        // Flattened control flow, dispatched on the hash of the state string.
        String str = "\u06dc\u06da\u06d7\u06db\u06d7\u06e5\u06ec\u06d9\u06d8\u06eb\u06db\u06e8\u06db\u06d6\u06d9\u06d7\u06e0\u06d6\u06e1\u06e5\u06d8\u06ec\u06e5\u06e1\u06d8\u06e2\u06d6\u06d8\u06d8\u06df\u06e0\u06da\u06e7\u06ec\u06d7\u06e8\u06e2\u06e4\u06e0\u06eb\u06db\u06d6\u06e5\u06e8\u06eb\u06da\u06d8\u06d8\u06e5\u06e7\u06da\u06df\u06da\u06e0\u06e8\u06e6\u06db";
        while (true) {
            switch (str.hashCode() ^ 0x1e5 ^ 0x4a ^ 0x2f7 ^ 0x8e36a772) {
                case 711491801:
                    str = "\u06e7\u06d7\u06e1\u06d8\u06d6\u06e7\u06d9\u06d6\u06db\u06d6\u06e6\u06e0\u06e5\u06d8\u06e8\u06dc\u06e8\u06d8\u06e2\u06eb\u06ec\u06d8\u06e2\u06e7\u06da\u06e2\u06ec\u06db\u06e0\u06ec\u06e7\u06e6\u06d8\u06e5\u06dc\u06d8\u06d8\u06e8\u06d7\u06d6\u06eb\u06e6\u06d7\u06e5\u06e6\u06e2\u06e0\u06e6\u06e0\u06e8\u06da\u06e2\u06da\u06e1\u06e1\u06e0\u06e1";
                    continue;
                case 1552739009:
                    return new NotionRepository();
                default:
                    continue;
            }
        }
    }

}
