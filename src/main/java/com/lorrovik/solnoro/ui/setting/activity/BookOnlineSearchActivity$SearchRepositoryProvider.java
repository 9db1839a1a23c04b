/*
 * Provides a BookRepository on demand through a zero-argument Kotlin lambda with no fields. A
 * single shared INSTANCE is built in the static initializer. invoke hands off to createRepository,
 * which gets the application context from App.Companion.getAppContext and passes it to
 * BookRepository.Companion.getINSTANCE, returning whatever that call gives back. Because the class
 * keeps no state, one instance can serve every caller. Whether repeated calls give back the same
 * repository is decided by getINSTANCE, not by this class.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.lorrovik.data.repository.BookRepository;

import com.lorrovik.App;

public final class BookOnlineSearchActivity$SearchRepositoryProvider extends Lambda
        implements Function0 {
    /**
     * Set once while the class initializes and shared by all callers; its value is the local
     * instance from the initializer's loop.
     */
    public static final BookOnlineSearchActivity$SearchRepositoryProvider INSTANCE;

    static {
        // This starts as null, so INSTANCE gets a non-null value only if the constructing case
        // runs before the loop reaches its break case.
        BookOnlineSearchActivity$SearchRepositoryProvider instance = null;
        String str = "\u06db\u06db\u06db\u06dc\u06e8\u06df\u06df\u06dc\u06dc\u06e7\u06dc\u06e4\u06e8\u06db\u06d9\u06e4\u06e8\u06e8\u06e6\u06e0\u06e0\u06ec\u06e4\u06dc\u06e6\u06e0\u06d8\u06d8\u06e4\u06d6\u06e7\u06eb\u06dc\u06e5\u06df\u06d9\u06d7\u06dc\u06e6\u06df\u06d8\u06da\u06e0\u06eb\u06e7\u06e2\u06e6\u06da\u06d8\u06eb\u06db\u06e8\u06db\u06d8\u06d9";
        // State machine keyed on the hash of the current state string.
        while (true) {
            switch (str.hashCode() ^ 0x64 ^ 0x155 ^ 0x1d ^ 0x5d1007b2) {
                case -1118884904:
                    // This break leaves only the switch. The break after the switch then ends the
                    // while loop, and no other case reaches that break.
                    break;
                case -370252267:
                    instance = new BookOnlineSearchActivity$SearchRepositoryProvider();
                    str = "\u06e6\u06e0\u06e1\u06d8\u06eb\u06e5\u06e7\u06d8\u06d7\u06e2\u06e0\u06e6\u06d7\u06e1\u06e6\u06e5\u06d8O\u06d7\u06da\u06da\u06d8\u06df\u06da\u06e6\u06da\u06db\u06eb\u06eb\u06e4";
                    continue;
                default:
                    continue;
            }
            // The cases that continue skip this statement, so the loop ends only after the
            // switch's own break.
            break;
        }
        // The assignment is made after the loop, so the static final field is written exactly
        // once, which Java requires.
        INSTANCE = instance;
    }

    public BookOnlineSearchActivity$SearchRepositoryProvider() {
        // Lambda is given arity 0 to match Function0's invoke, which takes no arguments.
        super(0);
    }

    public final BookRepository createRepository() {
        String str = "\u06da\u06df\u06da\u06e1\u06e2\u06e6\u06e2\u06df\u06eb\u06df\u06e4\u06e4\u06e8\u06e1\u06d9\u06eb\u06e1\u06db\u06df\u06ec\u06e6\u06d8\u06dc\u06e2\u06d8\u06e2\u06eb\u06d8\u06d8\u06e8\u06e0";
        while (true) {
            switch (str.hashCode() ^ 0x2a ^ 0x75 ^ 0x1ae ^ 0xdc7eb27b) {
                case -168669907:
                    // Looks up the repository with the application context from App, not an
                    // activity context, so it does not depend on which screen asked for it.
                    return BookRepository.Companion.getINSTANCE(App.Companion.getAppContext());
                case 295020132:
                    str = "\u06e7\u06d6\u06e0\u06d8\u06eb\u06db\u06eb\u06e1\u06d8\u06e2\u06d9\u06e6\u06d8\u06e8\u06e8\u06dc\u06da\u06e1\u06db\u06df\u06d6\u06d8\u06e6\u06d8\u06e7\u06d8\u06e6\u06d8\u06e1\u06db\u06e8\u06db\u06e5\u06eb\u06db\u06e0\u06e1\u06e7\u06d8\u06e6\u06d9\u06ec\u06d8\u06e2\u06e1\u06d8\u06e1\u06e1\u06e8\u06e0\u06dc\u06d9\u06e6\u06dc\u06da\u06db\u06db\u06ec";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public Object invoke() {
        String str = "\u06e1\u06e4\u06e1\u06d8\u06da\u06e4\u06d8\u06d7\u06da\u06d9\u06e0\u06e1\u06dc\u06d6\u06d9\u06db\u06e0\u06e0\u06e6\u06d8\u06d7\u06e7\u06e6\u06d8\u06ec\u06e1\u06e5\u06e0\u06e5\u06d9\u06d6\u06e2\u06d6\u06e5\u06df\u06ec\u06e8\u06d7\u06df\u06dc\u06df\u06df\u06dc\u06d8\u06e8";
        while (true) {
            // XORs the state string's hash with fixed constants to pick the case. The path ends
            // only at the case that returns the repository.
            switch (str.hashCode() ^ 0x110 ^ 0x181 ^ 0x1d2 ^ 0x5d95e70c) {
                case -983621170:
                    str = "\u06d6\u06da\u06d7\u06d6\u06d6\u06df\u06e6\u06eb\u06d6\u06e1\u06e2\u06e0\u06e1\u06dc\u06e5\u06ec\u06e0\u06d9\u06dc\u06d8\u06e2\u06ec\u06df\u06d7\u06d7\u06e6\u06e4\u06e4\u06e6\u06d8\u06dc\u06e8\u06e7\u06e7\u06d7\u06d7\u06df\u06d9\u06d8\u06e5\u06e8\u06ec";
                    continue;
                case 1504450468:
                    // Every repository this lambda yields comes from this call, so any change to
                    // how the repository is obtained belongs in createRepository.
                    return createRepository();
                default:
                    continue;
            }
        }
    }
}
