/*
 * Maps a list item to the id of the Book it must be, as a Kotlin one-argument function held in a
 * shared INSTANCE. The untyped invoke casts its argument to ListItem and hands it to the typed
 * invoke, which rejects null through the Kotlin not-null check and then casts to Book to read
 * getId. The static initializer and both methods run as loops that switch on a hash of a local
 * state string mixed with fixed constants, and the methods leave only through their return branch.
 */
package app.model2;

import common.model.vo.ListItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import common.model.vo.Book;

public final class BackupErrorMapper extends Lambda implements Function1 {
    /**
     * Set once by the static initializer; it is public and not final, so other code can replace
     * it.
     */
    public static BackupErrorMapper INSTANCE;

    static {
        String str = "\u06e0\u06db\u06dc\u06e1\u06eb\u06db\u06e0\u06dc\u06e7\u06d8\u06d7\u06dc\u06e8\u06d8\u06e6\u06e5\u06d6\u06e6\u06da\u06df\u06eb\u06e8\u06e6\u06d8\u06e0\u06e4\u06dc\u06d8\u06e6\u06df\u06d7\u06df\u06d9\u06db\u06df\u06e0\u06e5\u06d9\u06e5\u06ec\u06e1\u06dc\u06ec\u06df\u06e8\u06d8\u06eb\u06e0\u06e8\u06d8\u06d9\u06d7\u06da\u06e7\u06dc\u06d7\u06e2\u06eb\u06e8";
        while (true) {
            // Any branch that does not leave reassigns str, which changes the hash for the next
            // pass.
            switch (str.hashCode() ^ 0x179 ^ 0x2c8 ^ 0x32a ^ 0xc0b62d9) {
                case -1241061120:
                    // Creates the shared instance that callers reach through INSTANCE.
                    INSTANCE = new BackupErrorMapper();
                    str = "\u06db\u06eb\u06e8\u06d8\u06e6\u06db\u06e0\u06da\u06eb\u06d8\u06d8\u06d7\u06e5\u06e6\u06d8\u06d9\u06e5\u06e8\u06e6\u06dc\u06dc\u06d7\u06e2\u06e2\u06ec\u06e7\u06da\u06df\u06e8\u06e5\u06d8\u06e1\u06e1\u06eb\u06ec\u06db\u06d8\u06ec\u06df\u06dc\u06e0\u06e1\u06d8\u06eb\u06e0\u06e7\u06d8\u06da\u06d6\u06d8\u06e0\u06e1\u06dc\u06d8";
                    continue;
                case 1904816255:
                    break;
                default:
                    continue;
            }
            // The break in the exit case only leaves the switch; this second break is what ends
            // the while loop.
            break;
        }
    }

    public BackupErrorMapper() {
        // Arity 1 tells the Kotlin Lambda base that this is a one-argument function, matching
        // Function1.
        super(1);
    }

    /**
     * Returns the boxed Long id of the item; any ListItem that is not a Book makes the cast throw
     * ClassCastException.
     */
    public final Long invoke(ListItem listItem) {
        String str = "\u06df\u06eb\u06e5\u06d8\u06db\u06e6\u06e8\u06d8\u06e8\u06e1\u06dc\u06d8\u06d7\u06e6\u06e4\u06da\u06df\u06d6\u06e4\u06d8\u06e5\u06d8\u06df\u06d6\u06d8\u06ec\u06e4\u06eb\u06e6\u06d8\u06e7\u06e8\u06e6\u06e7\u06d8\u06e8\u06e1\u06e2\u06e8\u06e4\u06d9\u06e8\u06db\u06eb\u06e0\u06e4\u06eb\u06dc\u06d9\u06e1\u06e7\u06db\u06ec";
        while (true) {
            switch (str.hashCode() ^ 0x23e ^ 0x91 ^ 0x161 ^ 0xcc9827e4) {
                case -1567673593:
                    str = "\u06ec\u06d9\u06d7\u06eb\u06e2\u06da\u06d8\u06df\u06e5\u06d8\u06e7\u06d6\u06e4\u06d8\u06e0\u06e2\u06dc\u06d7\u06e2\u06d8\u06e4\u06eb\u06da\u06e7\u06d8\u06e1\u06e8\u06dc\u06d8\u06d6\u06e2\u06d6";
                    break;
                case -1145076410:
                    // The Kotlin helper throws for a null item and names the parameter "it" in its
                    // message.
                    Intrinsics.checkNotNullParameter(listItem, "it");
                    str = "\u06d8\u06eb\u06e8\u06d8\u06eb\u06e4\u06e0\u06e5\u06e8\u06e6\u06d8\u06db\u06e6\u06df\u06d8\u06db\u06e5\u06d8\u06df\u06e7\u06d6\u06d8\u06e8\u06ec\u06d8\u06eb\u06df\u06e1\u06e2\u06e7\u06e4\u06e7\u06d8\u06e7\u06d8\u06e7\u06e1\u06e4\u06e7\u06dc\u06ec\u06d8\u06e5\u06d7\u06eb\u06df";
                    break;
                case -1036027858:
                    // The only exit from this loop; the other branches just swap the state string.
                    return ((Book) listItem).getId();
                case -821074499:
                    str = "\u06e0\u06df\u06db\u06d6\u06dc\u06d8\u06d8\u06dc\u06e0\u06e5\u06e8\u06e6\u06e7\u06d8\u06db\u06e6\u06d6\u06e6\u06da\u06e8\u06d8\u06e2\u06e8\u06e5\u06d8\u06eb\u06e8\u06e7\u06df\u06da\u06d9\u06db\u06df\u06df";
                    break;
            }
        }
    }

    /**
     * Bridge for callers that see only Function1: an object that is not a ListItem throws
     * ClassCastException here, while null passes the cast and goes on to the typed method.
     */
    @Override
    public Object invoke(Object obj) {
        String str = "\u06db\u06eb\u06e7\u06e7\u06dc\u06e8\u06d8\u06e4\u06db\u06db\u06e1\u06d7\u06e1\u06d9\u06d9\u06e5\u06e1\u06db\u06e6\u06e5\u06e6\u06e0\u06d6\u06e8\u06e6\u06ec\u06ec\u06df\u06d8\u06e8\u06d6\u06d8\u06da\u06dc\u06e7\u06db\u06e5\u06e8\u06d8\u06da\u06db\u06df\u06df\u06ec";
        while (true) {
            switch (str.hashCode() ^ 0x16f ^ 0x1c5 ^ 0x2d1 ^ 0xf571def8) {
                case -814992634:
                    str = "\u06e7\u06e8\u06e1\u06e0\u06e1\u06e4\u06eb\u06db\u06df\u06d7\u06e5\u06d8\u06d8\u06d9\u06e2\u06eb\u06d8\u06e1\u06d7\u06e0\u06d8\u06d8\u06e4\u06e0\u06da\u06df\u06e7\u06e2\u06e1\u06e2\u06e4\u06e5\u06e4\u06d6\u06d8\u06d8\u06d9\u06d7\u06d7\u06e5\u06eb\u06e0\u06d9\u06e0\u06d7\u06ec\u06e1\u06db\u06e5";
                    break;
                case -178725081:
                    return invoke((ListItem) obj);
                case 761627229:
                    str = "\u06d9\u06db\u06e5\u06e0\u06e6\u06e6\u06e8\u06e1\u06d8\u06d8\u06db\u06e6\u06e7\u06d8\u06d9\u06eb\u06d9\u06d7\u06db\u06d9\u06df\u06eb\u06d6\u06e7\u06e4\u06d9\u06d6\u06d8\u06dc\u06e5\u06ec\u06dc\u06e5\u06e2\u06d6\u06da\u06db\u06e1\u06d6\u06e6\u06e7\u06d9\u06e6\u06d8\u06d7\u06e7\u06e2\u06db\u06e2\u06d6";
                    break;
            }
        }
    }
}
