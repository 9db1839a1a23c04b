package app.search.ui.state.model;

import androidx.lifecycle.ViewModel;
import app.search.data.model.book.CollectionBook;
import app.search.data.model.state.LoadState;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the selected collection book, a load state and a query string as public mutable fields.
 * Because it extends androidx ViewModel, these values live as long as the ViewModel does, not just
 * as long as one instance of the screen that uses it.
 */
public final class CollectionBookViewModel extends ViewModel {

    /**
     * This field has no initializer, so it stays null until something assigns it.
     * getCollectionBook reports that case as an uninitialized-property error instead of returning
     * null.
     */
    public CollectionBook collectionBook;

    /**
     * Starts at LoadState.WAITING, so readers get a defined state before any load is recorded.
     * setDatabase2 replaces it with a non-null value.
     */
    public LoadState database2 = LoadState.WAITING;

    /**
     * Starts as an empty string rather than null, so readers can use it without a null check.
     */
    public String query = "";

    /**
     * Combines Kotlin's null check on value, which throws NullPointerException when value is null,
     * with a plain store into database2.
     */
    public final void setDatabase2(LoadState value) {
        // s is the state of a dispatch loop. Each pass hashes s, mixes the hash with fixed
        // constants and jumps to the matching case. That case either does one step and picks the
        // next s, or leaves the method.
        String s = "\u06e8\u06db\u06eb\u06e7\u06e4\u06da\u06ec\u06e5\u06d8\u06df\u06d9\u06d7\u06e5\u06d6\u06d9\u06d6\u06e2\u06e5\u06d8\u06d6\u06e6\u06db\u06d6\u06d7\u06e7\u06dc\u06eb\u06e0\u06df\u06db\u06da\u06e4\u06dc\u06e6\u06d8\u06eb\u06e5\u06da\u06e7\u06da\u06db\u06d7\u06e2\u06eb\u06e8\u06e5\u06dc\u06d8\u06da\u06e5\u06e5\u06d8";
        while (true) {
            // The XOR constants decide which string hash lands on which case label. Changing any
            // state string or constant reroutes the control flow, so the strings, the constants
            // and the labels must be changed together.
            switch (s.hashCode() ^ 0x2cb ^ 0x18f ^ 0x43 ^ 0x83bb9712) {
                case -897364884:
                    // This is a plain field write with no notification. Code holding the old value
                    // sees the change only by reading database2 again.
                    database2 = value;
                    s = "\u06d8\u06e7\u06dc\u06d6\u06eb\u06e8\u06e7\u06d9\u06d9\u06e0\u06e0\u06e6\u06d8\u06d9\u06e2\u06e5\u06d8\u06eb\u06db\u06dc\u06d8\u06e7\u06db\u06e7\u06e2\u06d6\u06eb\u06e8\u06db\u06ec\u06d7\u06dc\u06dc\u06dc\u06e0\u06e1\u06db\u06e5\u06d7\u06e7\u06dc\u06e0\u06eb\u06e5\u06e1\u06e7\u06db\u06d6\u06dc\u06da\u06dc\u06ec\u06d9\u06e2\u06e2";
                    continue;
                case -681128756:
                    s = "\u06db\u06e1\u06e0\u06d8\u06ec\u06e7\u06db\u06e2\u06d8\u06e7\u06e4\u06d7\u06df\u06e6\u06e7\u06df\u06e6\u06db\u06d8\u06df\u06e8\u06e6\u06ec\u06db\u06da\u06ec\u06e8\u06d6\u06e0\u06ec\u06e2\u06df\u06d8\u06e6\u06da\u06e1";
                    continue;
                case -51475225:
                    // This is the only normal exit from the loop; the null check above is the only
                    // other way out, by throwing.
                    return;
                case 560157692:
                    // "<set-?>" is the name Kotlin gives a property setter's parameter, so it is
                    // the name that appears in the exception message when value is null.
                    Intrinsics.checkNotNullParameter(value, "<set-?>");
                    s = "\u06dc\u06eb\u06db\u06d7\u06e7\u06dc\u06dc\u06d7\u06e5\u06ec\u06e7\u06dc\u06d6\u06df\u06db\u06e0\u06e8\u06e6\u06db\u06e1\u06d8\u06e0\u06e4\u06db\u06ec\u06da\u06e7\u06e8\u06d6\u06e7\u06d8\u06e0\u06e7\u06e8\u06d8\u06e6\u06df\u06eb\u06d8\u06d8\u06e4";
                    continue;
                case 1898581405:
                    s = "\u06e1\u06db\u06e4\u06e8\u06d6\u06e8\u06d8\u06ec\u06dc\u06e8\u06ec\u06df\u06dc\u06d7\u06da\u06d9\u06d7\u06e0\u06e7\u06df\u06d8\u06df\u06db\u06da\u06d6\u06d8\u06ec\u06d9\u06d8\u06d8\u06da\u06e0\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Throws if collectionBook has not been initialized yet.
    public final CollectionBook getCollectionBook() {
        String s = "\u06ec\u06ec\u06e1\u06df\u06e7\u06e4\u06dc\u06d9\u06e0\u06db\u06d8\u06da\u06d6\u06e6\u06e8\u06dc\u06e4\u06dc\u06e8\u06e2\u06e6\u06d8\u06e7\u06d9\u06e0\u06e5\u06eb\u06d9\u06e4\u06e6\u06d6";
        // Holds the field value read in one case, so that later cases can test it and return it.
        // It starts as null.
        CollectionBook result = null;
        // The labels l1 and l2 let the inner loops set an outer state string and jump straight
        // back to the enclosing loop's dispatch.
        l1: while (true) {
            switch (s.hashCode() ^ 0xde ^ 0xd8 ^ 0x14 ^ 0xd779822a) {
                case -1397300703:
                    {
                        String s1 = "\u06dc\u06e0\u06d6\u06d8\u06da\u06db\u06e4\u06d6\u06d8\u06e7\u06df\u06d8\u06e1\u06d6\u06e4\u06e1\u06d6\u06e8\u06e7\u06db\u06d8\u06df\u06d9\u06d6\u06d8\u06db\u06df\u06df\u06ec\u06d8\u06d7\u06d8\u06e5\u06e1\u06d8\u06da\u06e5\u06e5\u06d8\u06e1\u06e5\u06da\u06e6\u06e5\u06d8\u06e2\u06e5\u06eb\u06eb\u06d6\u06d6\u06db\u06e4\u06dc\u06d8\u06e6\u06eb\u06d6\u06d8";
                        l2: while (true) {
                            // This inner loop has its own state s1. Its cases either advance s1 or
                            // set s and continue l1 to resume the outer dispatch.
                            switch (s1.hashCode() ^ 0x782e202e) {
                                case -1975094584:
                                    s = "\u06d8\u06dc\u06e7\u06d8\u06e8\u06d8\u06e5\u06db\u06d6\u06dc\u06da\u06e5\u06e7\u06e2\u06da\u06d7\u06d7\u06e4\u06df\u06e7\u06df\u06e5\u06e4\u06eb\u06e8\u06d8\u06d8\u06d6\u06d6\u06d8\u06ec\u06db\u06d8";
                                    continue l1;
                                case -1146537484:
                                    s = "\u06eb\u06d7\u06e5\u06d8\u06e2\u06df\u06df\u06e2\u06eb\u06d8\u06d8\u06e7\u06ec\u06dc\u06d8\u06e1\u06d6\u06e5\u06d8\u06e5\u06db\u06d6\u06d9\u06d7\u06d6\u06d8\u06eb\u06e5\u06d8\u06d7\u06e5\u06d6\u06e6\u06df\u06d6\u06e2\u06dc\u06e7\u06e6\u06df\u06e1\u06e7\u06d9\u06db\u06d9\u06ec";
                                    continue l1;
                                case -173574269:
                                    s1 = "\u06df\u06dc\u06db\u06e0\u06e4\u06e1\u06e1\u06e0\u06eb\u06e8\u06d8\u06e8\u06db\u06eb\u06dc\u06d8\u06d6\u06e1\u06e5\u06e4\u06e6\u06e1\u06e8\u06e6\u06d9\u06dc\u06e7\u06df\u06d6\u06d6\u06e7\u06d8";
                                    continue;
                                case 2121163825:
                                    {
                                        String s2 = "\u06d8\u06e1\u06dc\u06d8\u06d6\u06e0\u06e1\u06db\u06e8\u06dc\u06d8\u06dc\u06db\u06e5\u06d8\u06dc\u06e7\u06d6\u06d9\u06df\u06e0\u06e1\u06db\u06e8\u06d8\u06d8\u06df\u06e1\u06e1\u06df\u06d6\u06d7\u06ec\u06e6\u06d8\u06dc\u06d6\u06db\u06e5\u06e8\u06e7\u06eb\u06e8\u06ec\u06db\u06e6\u06df\u06e6\u06e2\u06dc\u06d8\u06e8\u06da\u06e2\u06e5\u06da\u06ec\u06e4\u06d8\u06e5";
                                        while (true) {
                                            // This is the innermost loop, driven by s2. Its cases
                                            // either advance s2 or set s1 and continue l2 to hand
                                            // control back one level.
                                            switch (s2.hashCode() ^ 0xa97942f0) {
                                                case -1990128941:
                                                    s2 = "\u06e4\u06db\u06e8\u06e2\u06df\u06dc\u06e4\u06d9\u06d9\u06eb\u06e6\u06e5\u06e6\u06ec\u06eb\u06d9\u06e6\u06d8\u06df\u06e5\u06e2\u06e1\u06dc\u06e7\u06d8\u06e0\u06df\u06d6\u06d8\u06d6\u06eb\u06dc\u06db\u06e0\u06d9\u06e6\u06dc\u06e4\u06d6\u06d9\u06e2\u06e0\u06e0\u06d6\u06e5\u06e6\u06d6\u06d6\u06d6\u06e5\u06d8\u06e4\u06d9\u06d8\u06d8\u06da\u06e6\u06d8";
                                                    continue;
                                                case -867674040:
                                                    s1 = "\u06df\u06eb\u06d9\u06e2\u06e6\u06d9\u06d8\u06e7\u06d6\u06d8\u06e5\u06e5\u06d9\u06eb\u06d8\u06df\u06e4\u06d8\u06d6\u06e5\u06d8\u06e2\u06d7\u06dc\u06d7\u06dc\u06df\u06e8\u06df\u06e6\u06df\u06e1\u06e5\u06dc\u06df\u06e1\u06eb\u06e0\u06d8\u06d8\u06e2\u06e2\u06d6";
                                                    continue l2;
                                                case -576734242:
                                                    s1 = "\u06d9\u06df\u06d8\u06e6\u06eb\u06e7\u06da\u06e0\u06e6\u06d8\u06eb\u06e1\u06e6\u06d8\u06eb\u06d7\u06eb\u06eb\u06e8\u06ec\u06e4\u06e1\u06e6\u06ec\u06eb\u06d9\u06e1\u06ec\u06e1\u06d8\u06e8\u06e1\u06d6\u06dc\u06d7\u06e6\u06d8\u06e5\u06d7\u06e8\u06d8\u06e7\u06e8\u06e6\u06d8\u06e1\u06e4\u06eb\u06df\u06d8\u06dc\u06d8\u06e6\u06e7\u06e1\u06df\u06e7\u06eb\u06eb\u06da\u06e1\u06d8";
                                                    continue l2;
                                                case -493803249:
                                                    // This is the only branch that depends on data. A
                                                    // non-null result and a null result select different
                                                    // next states, which routes a set field toward the
                                                    // return and an unset one toward the
                                                    // uninitialized-property error.
                                                    s2 = result != null
                                                            ? "\u06df\u06dc\u06e1\u06d8\u06e5\u06dc\u06d8\u06db\u06eb\u06e1\u06da\u06e8\u06e5\u06e7\u06e1\u06d8\u06df\u06da\u06d8\u06d8\u06e2\u06e1\u06e6\u06dc\u06ec\u06d9\u06da\u06e6\u06e6\u06d8\u06e0\u06ec\u06e7\u06e6\u06e1\u06d7\u06ec\u06e7\u06eb\u06d8\u06e0\u06e5\u06e5\u06e1\u06e5\u06d8"
                                                            : "\u06ec\u06e7\u06e5\u06e0\u06e8\u06d9\u06d7\u06e8\u06e1\u06e0\u06e0\u06d7\u06e6\u06e2\u06e5\u06e2\u06e8\u06d7\u06ec\u06df\u06d8\u06d8\u06ec\u06dc\u06e0\u06e5\u06e1\u06e8\u06e1\u06e8\u06e4\u06db\u06d6\u06e0\u06e0\u06df\u06e1\u06d8\u06d6\u06d6\u06e1\u06d8\u06ec\u06e0\u06d8\u06d8";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                default:
                                    continue;
                            }
                        }
                    }
                case -1134977588:
                    // Reads the field once into a local. The null test and the return then use
                    // that same reference, even if collectionBook is reassigned in between.
                    result = collectionBook;
                    s = "\u06df\u06e5\u06d6\u06d8\u06e8\u06dc\u06e4\u06d6\u06e1\u06d7\u06e7\u06e8\u06d8\u06e1\u06d8\u06e6\u06d8\u06d8\u06dc\u06eb\u06dc\u06e2\u06d6\u06d8\u06d8\u06e4\u06e6\u06ec\u06d9\u06e4\u06dc\u06d6\u06dc\u06d9\u06e8\u06da\u06e6\u06ec\u06d8";
                    continue;
                case -802339542:
                    s = "\u06e7\u06e5\u06d8\u06e0\u06eb\u06df\u06d9\u06dc\u06e1\u06dc\u06d8\u06da\u06da\u06e5\u06d8\u06e2\u06db\u06dc\u06e4\u06e1\u06e4\u06dc\u06e6\u06e8\u06d8\u06e0\u06d8\u06d6\u06d8\u06e8\u06d9\u06e4\u06df\u06eb\u06e2\u06e5\u06e5\u06e1\u06e8\u06e0\u06ec\u06d6\u06e6\u06d8\u06d9\u06d7\u06d6\u06dc\u06e4\u06e6\u06e4\u06e5\u06e6\u06d8\u06da\u06dc\u06d6";
                    continue;
                case 275289771:
                    // Returns the local copy read earlier, not a fresh read of the field.
                    return result;
                case 766847662:
                    // In Java, throw null raises a NullPointerException, so this case ends the
                    // method abnormally rather than looping again.
                    throw null;
                case 1095064289:
                    // Kotlin's helper throws UninitializedPropertyAccessException with a message
                    // naming collectionBook. Callers therefore see lateinit-style failure instead
                    // of receiving null.
                    Intrinsics.throwUninitializedPropertyAccessException("collectionBook");
                    s = "\u06df\u06ec\u06dc\u06ec\u06da\u06e4\u06e4\u06e1\u06e5\u06d6\u06e1\u06e1\u06d8\u06ec\u06ec\u06ec\u06e7\u06ec\u06e8\u06d8\u06d8\u06e4\u06eb\u06e6\u06e1\u06d7\u06d8\u06e6\u06e7\u06d8\u06e0\u06d6\u06e1\u06eb\u06db\u06e4\u06e5\u06e8\u06e8\u06d8";
                    continue;
                // A hash that matches no label leaves s unchanged and goes round the loop again.
                default:
                    continue;
            }
        }
    }
}
