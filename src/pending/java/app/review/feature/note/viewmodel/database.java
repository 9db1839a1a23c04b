/*
 * Provides one shared no-argument function object whose invocation yields a newly constructed
 * ItemList of strings. The static initializer creates the singleton, and invoke forwards to
 * createNames. The static initializer and both methods run a hash-driven state loop: every pass
 * mixes the current state string's hash with fixed constants, and the matching case either does
 * one step and sets a new state or finishes.
 */
package app.review.feature.note.viewmodel;

import app.review.common.util.ItemList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 延迟创建 ItemList 实例的 lambda。
 */
public final class database extends Lambda implements Function0 {
    /**
     * Shared instance; null unless the construction case ran during class initialisation.
     */
    public static final database INSTANCE;
    static {
        database instance = null;
        String s = "\u06e7\u06db\u06e1\u06d8\u06d7\u06e4\u06e8\u06d8\u06e2\u06e1\u06e1\u06e4\u06e6\u06e2\u06e7\u06e0\u06eb\u06eb\u06dc\u06e5\u06eb\u06ec\u06e5\u06d8\u06d8\u06e5\u06da\u06da\u06d9\u06e0\u06d6\u06d8\u06e8\u06dc\u06e8\u06d8\u06d8\u06e1\u06d6\u06d8";
        while (true) {
            // The char literal is widened to its int code and XORed in like the other constants.
            switch (s.hashCode() ^ 0x79 ^ 0x104 ^ '¨' ^ 0x96250a60) {
                case -1543313868:
                    instance = new database();
                    s = "\u06ec\u06df\u06e8\u06d8\u06eb\u06eb\u06e6\u06d7\u06d8\u06dc\u06d8\u06e1\u06e4\u06e6\u06db\u06e6\u06d8\u06e5\u06dc\u06d9\u06db\u06da\u06e1\u06db\u06e6\u06df\u06d8\u06d6\u06e4\u06e5\u06e1";
                    continue;
                case 388772845:
                    // This break only leaves the switch; the break after it then ends the loop,
                    // while the continue statements bypass that second break.
                    break;
                default:
                    continue;
            }
            break;
        }
        // Assigned exactly once here, as a static final field requires, using whatever the loop
        // left in instance.
        INSTANCE = instance;
    }

    public database() {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
    }

    /**
     * Builds a new ItemList on each call; nothing is cached, so callers that need one shared list
     * must keep the returned object.
     */
    public final ItemList<String> createNames() {
        String s = "\u06e6\u06e5\u06e6\u06d8\u06e1\u06e7\u06da\u06e1\u06e6\u06e8\u06da\u06e7\u06e8\u06d8\u06d9\u06da\u06d8\u06d8\u06ec\u06e2\u06ec\u06d6\u06e8\u06e8\u06d8\u06e7\u06e8\u06ec\u06e2\u06e8\u06e8\u06dc\u06e5\u06e1\u06dc\u06e4\u06d6\u06d8\u06eb\u06e2\u06e8\u06db\u06e5\u06d9\u06e4\u06d9\u06ec";
        while (true) {
            switch (s.hashCode() ^ 910 ^ 730 ^ 41 ^ 0xb67abeb3) {
                case 686775452:
                    return new ItemList<>();
                case 1186034374:
                    s = "\u06d8\u06ec\u06eb\u06ec\u06d8\u06e8\u06d8\u06e7\u06d9\u06d8\u06d8\u06e5\u06d7\u06d6\u06e1\u06e5\u06e5\u06e8\u06d9\u06d7\u06e5\u06e1\u06e6\u06e8\u06d8\u06e2\u06d9\u06e0\u06e5\u06e8\u06e6\u06db\u06e4\u06d6\u06d8\u06d7\u06e2\u06dc\u06d8\u06d8\u06e2\u06d9\u06e5\u06da\u06d9\u06d7\u06ec\u06e1\u06d8\u06eb\u06da";
                    break;
            }
        }
    }

    /**
     * Returns Object because Function0 is implemented as a raw type here; the value is the
     * ItemList from createNames.
     */
    @Override
    public Object invoke() {
        String s = "\u06e7\u06e5\u06e5\u06ec\u06e1\u06e6\u06e6\u06da\u06dc\u06d8\u06e8\u06db\u06eb\u06e5\u06e7\u06e4\u06e4\u06dc\u06da\u06e2\u06e5\u06e6\u06d8\u06df\u06d6\u06da\u06e8\u06e8\u06e6\u06d8\u06e5\u06d6\u06e6\u06d8\u06df\u06e0\u06d9\u06e5\u06e1\u06da\u06e4\u06df\u06ec\u06e1\u06e7\u06db";
        while (true) {
            switch (s.hashCode() ^ 349 ^ 25 ^ 214 ^ 0xe66b52e2) {
                case 301380223:
                    s = "\u06db\u06df\u06e0\u06e0\u06e6\u06e6\u06d8\u06d7\u06d8\u06e8\u06d8\u06da\u06d6\u06d6\u06da\u06e8\u06e7\u06d8\u06d8\u06e1\u06e5\u06d8\u06e1\u06df\u06dc\u06e6\u06e0\u06e5\u06d8\u06d7\u06e5\u06e6\u06e2\u06db\u06dc\u06dc\u06e5\u06d8\u06d8";
                    break;
                case -1711872545:
                    return createNames();
            }
        }
    }
}
