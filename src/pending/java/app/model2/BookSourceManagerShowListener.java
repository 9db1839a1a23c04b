/*
 * Turns a list item into the id of the Book it must be, as a Kotlin one-argument function shared
 * through INSTANCE. A caller holding only Function1 calls the Object overload, which casts to
 * ListItem and delegates to the typed overload. The typed overload applies the Kotlin not-null
 * check and reads getId after a cast to Book. The static initializer and both methods work as
 * loops driven by the hash of a local state string, and each method returns only from one branch.
 */
package app.model2;

import common.model.vo.ListItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import common.model.vo.Book;

public final class BookSourceManagerShowListener extends Lambda implements Function1 {
    /**
     * Assigned in the static initializer below; public and not final, so it can be overwritten
     * elsewhere.
     */
    public static BookSourceManagerShowListener INSTANCE;

    static {
        String str = "\u06d6\u06e2\u06da\u06e2\u06e0\u06dc\u06d8\u06e1\u06e1\u06e6\u06d8\u06dc\u06e6\u06dc\u06d8\u06e2\u06d9\u06e1\u06e1\u06df\u06d8\u06d8\u06e4\u06db\u06e5\u06d8\u06d7\u06d6\u06e1\u06d8\u06e5\u06d6\u06e8\u06d9\u06dc\u06dc\u06d8";
        while (true) {
            // The hash of str, XORed with fixed constants, picks the branch; a branch that
            // continues first stores a new str.
            switch (str.hashCode() ^ 0x25 ^ 0x1e ^ 0x7a ^ 0x61387e9c) {
                case -2035228269:
                    // Builds the single shared function object.
                    INSTANCE = new BookSourceManagerShowListener();
                    str = "\u06e1\u06d7\u06d8\u06e7\u06e8\u06e1\u06d7\u06e4\u06e7\u06ec\u06e7\u06e8\u06e4\u06e1\u06e6\u06d8\u06d7\u06e1\u06eb\u06ec\u06e0\u06dc\u06db\u06d8\u06ec\u06e0\u06e5\u06e4\u06eb\u06d7\u06eb\u06ec\u06e1\u06e0\u06e2\u06e7\u06d9\u06e4\u06d6\u06e6\u06d8\u06eb\u06d8\u06d7\u06e2\u06da\u06d8\u06d8\u06db\u06e4\u06d6";
                    continue;
                case -846788291:
                    break;
                default:
                    continue;
            }
            // Reached only after the exit case's break leaves the switch; it ends the while loop.
            break;
        }
    }

    public BookSourceManagerShowListener() {
        // Passing 1 records arity one in the Kotlin Lambda base.
        super(1);
    }

    /**
     * The result is getId of the item as a Book; a ListItem of another type fails the cast with
     * ClassCastException.
     */
    public final Long invoke(ListItem listItem) {
        String str = "\u06d7\u06e7\u06d6\u06d8\u06e4\u06e0\u06e1\u06d8\u06d6\u06e0\u06d9\u06e5\u06e5\u06e6\u06eb\u06df\u06db\u06e0\u06e6\u06e2\u06e5\u06db\u06d8\u06d8\u06ec\u06e8\u06d8\u06dc\u06df\u06eb\u06d9\u06d6\u06d8\u06e8\u06d8\u06d7\u06da\u06e4\u06ec\u06e0\u06e4\u06d7\u06e8\u06d6\u06da";
        while (true) {
            switch (str.hashCode() ^ 0x193 ^ 0x232 ^ 0x280 ^ 0xca682279) {
                case -1259720492:
                    // The sole return; all other cases only replace the state string and loop
                    // again.
                    return ((Book) listItem).getId();
                case -778899278:
                    // Throws for a null argument, naming it "it".
                    Intrinsics.checkNotNullParameter(listItem, "it");
                    str = "\u06e1\u06dc\u06e5\u06e1\u06eb\u06d8\u06eb\u06db\u06d6\u06e0\u06e6\u06e7\u06d8\u06d7\u06da\u06df\u06d6\u06e2\u06e1\u06e2\u06eb\u06df\u06e7\u06e1\u06e5\u06d8\u06db\u06e7\u06e7\u06d6\u06df\u06eb\u06df\u06e6\u06d8\u06dc\u06e6\u06e2\u06e4\u06e1\u06e5\u06d8\u06d9\u06d8\u06da";
                    break;
                case 1355127840:
                    str = "\u06e2\u06d6\u06e6\u06d8\u06e4\u06d8\u06e8\u06d8\u06e7\u06e0\u06d8\u06e6\u06e2\u06df\u06dc\u06ec\u06eb\u06d8\u06e0\u06ec\u06d7\u06d6\u06ec\u06ec\u06e1\u06d8\u06da\u06d9\u06e1\u06eb\u06e2\u06d8\u06dc\u06d7\u06ec\u06dc\u06eb\u06d9\u06e8\u06d8\u06e2\u06e4\u06db\u06df\u06dc\u06e0\u06dc\u06da\u06e5\u06eb\u06e4\u06e7\u06d6\u06d8\u06d9\u06e0\u06d9";
                    break;
                case 1402212964:
                    str = "\u06ec\u06d9\u06d6\u06d6\u06db\u06e0\u06d7\u06e7\u06d8\u06e7\u06df\u06e8\u06eb\u06e1\u06d7\u06db\u06df\u06eb\u06d7\u06d8\u06e8\u06d9\u06ec\u06d7\u06e4\u06d8\u06d8\u06d8\u06e2\u06e0\u06e8\u06d8\u06da\u06d7\u06e5\u06d8\u06e6\u06e4\u06db\u06db\u06e0\u06d9\u06dc\u06e2\u06e4";
                    break;
            }
        }
    }

    /**
     * Untyped entry point from Function1: a non-ListItem argument fails the cast, and null is
     * passed on unchanged to the typed overload.
     */
    @Override
    public Object invoke(Object obj) {
        String str = "\u06e4\u06d8\u06e8\u06db\u06e8\u06d7\u06da\u06db\u06dc\u06e4\u06d7\u06dc\u06dc\u06d8\u06d8\u06e4\u06e7\u06e8\u06d8\u06df\u06da\u06d8\u06e2\u06e4\u06dc\u06d8\u06eb\u06d9\u06d8\u06d8\u06d8\u06e6\u06ec\u06df\u06e4\u06e5\u06d8\u06da\u06e6\u06d6";
        while (true) {
            switch (str.hashCode() ^ 0x295 ^ 0x2ac ^ 0x177 ^ 0x2de64884) {
                case -1975970171:
                    str = "\u06e7\u06e4\u06d6\u06d8\u06e6\u06e7\u06d9\u06e0\u06d8\u06d9\u06e1\u06d8\u06e8\u06d8\u06e2\u06db\u06d8\u06ec\u06dc\u06d8\u06e1\u06e2\u06d9\u06db\u06ec\u06db\u06d9\u06d9\u06d7\u06e6\u06e8\u06e0\u06e5\u06e0\u06e5\u06d7\u06eb\u06e2\u06e1\u06d8\u06e8\u06df\u06dc\u06e1";
                    break;
                case -1072251358:
                    return invoke((ListItem) obj);
                case -419232392:
                    str = "\u06eb\u06dc\u06e6\u06e8\u06dc\u06e2\u06e6\u06d8\u06e8\u06e8\u06e0\u06d6\u06d8\u06e7\u06d8\u06e8\u06ec\u06e7\u06d7\u06eb\u06d6\u06e7\u06e7\u06d6\u06dc\u06eb\u06d8\u06e6\u06df\u06e8\u06e4";
                    break;
            }
        }
    }
}
