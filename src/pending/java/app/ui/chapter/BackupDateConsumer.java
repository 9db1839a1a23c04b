/*
 * Wraps a BookSelectorDialog as a one-argument Kotlin function that receives a search keyword. The
 * generic invoke casts its argument to String, runs the typed invoke and returns Unit. The typed
 * invoke runs a loop driven by a string state: each pass hashes the current state, XORs the hash
 * with fixed constants and runs the matching case. That case does one step on the dialog (copying
 * the field, setting its keyword, calling searchBooks, reading or calling its callback) and then
 * assigns the next state. The dialog captured at construction is the only state shared between
 * calls.
 */
package app.ui.chapter;

import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackupDateConsumer extends Lambda implements Function1 {

    /**
     * Set once by the constructor; both local copies in the typed invoke are read from this field,
     * so they refer to the same dialog.
     */
    public final BookSelectorDialog dialog;

    // Stores the keyword, searches with it, then passes it to the dialog's callback if one is set.
    public final void invoke(String keyword) {
        // Starting state; the loop leaves the method only through the case that holds the plain
        // return, or through an exception thrown by a step.
        String s = "\u06d6\u06da\u06e5\u06d8\u06e6\u06e0\u06d7\u06e4\u06d6\u06d6\u06d8\u06da\u06d6\u06e8\u06e7\u06eb\u06df\u06e6\u06db\u06d8\u06ec\u06d8\u06da\u06e1\u06df\u06e5\u06e7\u06d7\u06eb\u06dc\u06e5\u06da\u06d8\u06d6\u06d6\u06d7\u06e2\u06d7\u06e2\u06dc\u06d8\u06e1\u06e4\u06e1";
        // Stays null until the callback is read from the dialog; a nested case tests it for null
        // to choose its next state.
        Function1<String, Unit> function = null;

        // bs is used to read the callback and the stored keyword, and bs2 to write the keyword and
        // run the search; both start null and are filled by their own cases.
        BookSelectorDialog bs = null;
        BookSelectorDialog bs2 = null;
        outer:
        while (true) {
            // The hash XORed with the constants gives the case label; each case sets s and
            // continues, so one step runs for each state that matches a label.
            switch (s.hashCode() ^ 0x37b ^ 0x2d0 ^ 0x363 ^ 0x2b7f4e66) {
                // Opens a nested state loop with its own seed; its cases either return to the
                // outer loop with a new s or pick a new s2 and loop again.
                case -1358097815: {
                    String s2 = "\u06eb\u06eb\u06df\u06e2\u06e6\u06e6\u06d8\u06ec\u06df\u06e8\u06ec\u06df\u06eb\u06e7\u06d9\u06eb\u06d9\u06df\u06e1\u06eb\u06e8\u06dc\u06d8\u06eb\u06e5\u06e0\u06d6\u06dc\u06d8\u06e8\u06db\u06e1\u06d8\u06df\u06d8\u06e1\u06d8\u06e1\u06ec\u06e7";
                    inner:
                    while (true) {
                        switch (s2.hashCode() ^ 0x140f7ec6) {
                            case -96251462:
                                s = "\u06dc\u06d9\u06e8\u06d8\u06ec\u06df\u06e8\u06d8\u06db\u06da\u06df\u06e8\u06e5\u06d6\u06d8\u06d9\u06e0\u06d7\u06d7\u06eb\u06eb\u06dc\u06e0\u06e6\u06d8\u06eb\u06db\u06d8\u06d6\u06e7\u06d6\u06e8\u06d6\u06d7\u06e5\u06d6\u06ec\u06e2\u06eb\u06ec";
                                continue outer;
                            case 966416261: {
                                // Third level: the callback's null test picks the next s3 here,
                                // and two of its cases leave by handing a new s2 back to the
                                // middle loop.
                                String s3 = "\u06db\u06d9\u06da\u06e1\u06e4\u06ec\u06df\u06e5\u06db\u06df\u06ec\u06db\u06e7\u06ec\u06e5\u06e0\u06eb\u06df\u06d9\u06e2\u06e2\u06ec\u06dc\u06dc\u06ec\u06e1\u06d7\u06dc\u06d9\u06e6\u06e1\u06d8\u06dc\u06d7\u06e8\u06e2\u06dc\u06db\u06e4\u06d8\u06eb";
                                while (true) {
                                    switch (s3.hashCode() ^ 0x8826a919) {
                                        case -1694775431:
                                            s2 = "\u06d9\u06df\u06d8\u06e6\u06d9\u06e5\u06d8\u06dc\u06d6\u06e8\u06d8\u06e8\u06db\u06e8\u06eb\u06d6\u06e8\u06e7\u06e8\u06e2\u06e4\u06da\u06e5\u06e8\u06dc\u06df\u06e1\u06e2\u06df\u06eb\u06d7\u06db\u06eb\u06e5\u06dc\u06dc\u06eb\u06e4\u06e5\u06d7\u06e7\u06dc\u06e7\u06d8\u06df\u06df\u06e4\u06df\u06d9\u06e1\u06d8\u06da\u06ec\u06eb\u06e5\u06e0\u06eb";
                                            continue inner;
                                        case 693220801:
                                            // A set callback and a missing one lead to different
                                            // states, so the path taken next depends on whether
                                            // the dialog has a callback.
                                            s3 = function != null
                                                    ? "\u06e1\u06e5\u06ec\u06dc\u06e8\u06db\u06db\u06d8\u06d9\u06df\u06d6\u06d8\u06e1\u06e5\u06e8\u06ec\u06e1\u06ec\u06d8\u06db\u06e0\u06e6\u06d7\u06d8\u06e6\u06da\u06d7\u06e8\u06e0\u06e4\u06e0\u06e6\u06dc\u06df\u06e4\u06da"
                                                    : "\u06e5\u06dc\u06d7\u06d7\u06d9\u06db\u06e2\u06e6\u06e2\u06da\u06df\u06d8\u06d8\u06e1\u06e0\u06e2\u06e5\u06e5\u06e8\u06d8\u06da\u06d9\u06e1\u06d8\u06e1\u06e6\u06dc\u06d8\u06e7\u06eb\u06e6\u06e7\u06eb\u06e5\u06d6\u06e1\u06d8\u06eb\u06eb\u06e8\u06d8\u06dc\u06d8\u06e0\u06e2\u06e4\u06d8\u06e2\u06db\u06e6\u06e8\u06df\u06e8";
                                            continue;
                                        case 843375592:
                                            s3 = "\u06d7\u06e0\u06e1\u06dc\u06e7\u06dc\u06d8\u06d8\u06e0\u06e6\u06d9\u06d6\u06e5\u06d8\u06d9\u06e6\u06dc\u06d8\u06da\u06e7\u06e2\u06e5\u06e2\u06d7\u06d8\u06dc\u06eb\u06d8\u06eb\u06e8\u06e6\u06d8\u06e1\u06e0\u06da\u06d8\u06e5\u06eb";
                                            continue;
                                        case 1066449389:
                                            s2 = "\u06da\u06e6\u06e0\u06e4\u06d8\u06e7\u06d8\u06e2\u06d9\u06d7\u06d7\u06d6\u06d7\u06e2\u06d6\u06e6\u06d8\u06df\u06d9\u06da\u06e1\u06e5\u06e8\u06e5\u06d8\u06db\u06e6\u06eb\u06e7\u06d9\u06eb\u06dc\u06dc\u06e8\u06dc\u06d8\u06e4\u06d6\u06d8\u06e6\u06db\u06e1\u06d8\u06d9\u06e4\u06e8\u06ec\u06da\u06e7\u06e1\u06db\u06e6\u06d8\u06d8\u06d9\u06da\u06e5\u06e8\u06db";
                                            continue inner;
                                        // A state with no matching label runs the loop again with
                                        // the value unchanged.
                                        default:
                                            continue;
                                    }
                                }
                            }
                            case 1438440917:
                                s = "\u06db\u06dc\u06e0\u06e6\u06e1\u06e0\u06e5\u06db\u06da\u06e0\u06e1\u06d8\u06e7\u06e6\u06df\u06e6\u06d8\u06e8\u06e7\u06d6\u06d8\u06db\u06e8\u06e0\u06e0\u06e2\u06e7\u06e1\u06d6\u06d7\u06eb\u06eb\u06e2\u06e7\u06df\u06d8\u06d9\u06e7\u06e5\u06dc\u06dc\u06e1\u06d8\u06d7\u06e8\u06d8\u06d8\u06eb\u06eb\u06e1\u06db\u06d9\u06e1\u06e4\u06e8\u06e2";
                                continue outer;
                            case 1723918683:
                                s2 = "\u06db\u06e7\u06d7\u06d7\u06e0\u06e1\u06d8\u06e4\u06db\u06ec\u06d8\u06d9\u06d7\u06ec\u06e6\u06d6\u06e8\u06dc\u06d6\u06dc\u06e4\u06df\u06db\u06d9\u06e8\u06d8\u06eb\u06e7\u06e0\u06d9\u06df\u06dc\u06d8";
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                case -360353645:
                    s = "\u06d6\u06d7\u06e7\u06e5\u06e0\u06d9\u06d6\u06d6\u06e7\u06e5\u06e6\u06e7\u06da\u06e2\u06e8\u06d8\u06d7\u06da\u06db\u06e4\u06da\u06d6\u06d8\u06e5\u06e0\u06e1\u06e7\u06e1\u06dc\u06df\u06d6\u06d7\u06d7\u06df\u06e6\u06d8\u06d8\u06e6\u06d8\u06e6\u06e5\u06e1\u06e4\u06e6\u06d9";
                    continue;
                case -110084389:
                    // Copies the dialog for the callback steps; the cases that read bs.callback
                    // and bs.keyword depend on this assignment.
                    bs = this.dialog;
                    s = "\u06e5\u06e2\u06dc\u06ec\u06e2\u06dc\u06eb\u06e0\u06dc\u06d8\u06e1\u06e8\u06e5\u06d8\u06df\u06db\u06e6\u06e5\u06d6\u06df\u06dc\u06e6\u06e1\u06e4\u06db\u06dc\u06d8\u06d9\u06eb\u06e1\u06d7\u06e6\u06e1\u06d8";
                    continue;
                case -64579130:
                    // The only return inside the typed invoke.
                    return;
                case 51437935:
                    // Depends on bs having been assigned by the case that copies the dialog; if bs
                    // were still null this read would throw a NullPointerException.
                    function = bs.callback;
                    s = "\u06d6\u06df\u06d6\u06da\u06df\u06e2\u06dc\u06e1\u06dc\u06d8\u06dc\u06dc\u06e6\u06e7\u06e7\u06d8\u06d8\u06da\u06da\u06e7\u06d8\u06e6\u06d9\u06dc\u06d9\u06d9\u06e1\u06e2\u06d9\u06d9\u06e8\u06e2\u06d6\u06e2\u06da\u06e8\u06e7\u06d8\u06dc\u06e8\u06df\u06d6\u06d8\u06e8\u06d9\u06db\u06e1\u06eb\u06ec\u06eb";
                    continue;
                case 138253036:
                    s = "\u06e7\u06e1\u06e7\u06e4\u06dc\u06e8\u06d8\u06e8\u06dc\u06d6\u06dc\u06dc\u06e7\u06e0\u06e4\u06dc\u06d9\u06e7\u06e5\u06e5\u06db\u06e2\u06e5\u06dc\u06e7\u06d8\u06df\u06db\u06d7\u06e0\u06e4\u06d8\u06d8\u06da\u06e8\u06d6\u06d8\u06e5\u06e0\u06e8\u06d8\u06d9\u06e6\u06e2\u06d6\u06e1\u06e1\u06e6\u06d8\u06df\u06e8\u06d8\u06d8\u06db\u06e8\u06e0\u06e8\u06d7\u06e5\u06d8";
                    continue;
                case 600437300:
                    bs2 = this.dialog;
                    s = "\u06df\u06e7\u06e7\u06e5\u06e8\u06d8\u06d7\u06d8\u06d6\u06ec\u06e5\u06e0\u06ec\u06d8\u06e4\u06db\u06e7\u06e5\u06d8\u06da\u06e6\u06e2\u06e5\u06e2\u06e4\u06da\u06dc\u06d6\u06d6\u06e5\u06d8\u06ec\u06dc\u06e7\u06da\u06e8\u06e5\u06e7\u06eb\u06e1\u06d8\u06da\u06e8\u06d6\u06d8\u06e1\u06e7\u06e5\u06d8\u06ec\u06e2\u06e1\u06d8\u06e0\u06d9\u06d8\u06dc\u06e8\u06dc\u06d8";
                    continue;
                case 765823103:
                    // Hands the callback the keyword stored on the dialog rather than the
                    // parameter; since bs and bs2 are the same dialog, this is the value written
                    // by the keyword case once that case has run.
                    function.invoke(bs.keyword);
                    s = "\u06dc\u06d9\u06e8\u06d8\u06ec\u06df\u06e8\u06d8\u06db\u06da\u06df\u06e8\u06e5\u06d6\u06d8\u06d9\u06e0\u06d7\u06d7\u06eb\u06eb\u06dc\u06e0\u06e6\u06d8\u06eb\u06db\u06d8\u06d6\u06e7\u06d6\u06e8\u06d6\u06d7\u06e5\u06d6\u06ec\u06e2\u06eb\u06ec";
                    continue;
                case 878578740:
                    // Searches with the parameter directly, not with the stored field.
                    bs2.searchBooks(keyword);
                    s = "\u06d9\u06da\u06e1\u06d8\u06eb\u06e2\u06e7\u06e1\u06da\u06d6\u06d8\u06d6\u06db\u06ec\u06d9\u06df\u06dc\u06ec\u06e8\u06ec\u06e5\u06e1\u06e5\u06e5\u06e8\u06e6\u06e0\u06e5\u06d7\u06d6\u06e1";
                    continue;
                case 1956224019:
                    s = "\u06e1\u06d6\u06e7\u06df\u06e5\u06dc\u06d8\u06d7\u06e7\u06dc\u06e5\u06e2\u06eb\u06e2\u06e0\u06da\u06df\u06d9\u06d9\u06dc\u06e5\u06d9\u06dc\u06eb\u06eb\u06d7\u06eb\u06e0\u06d7\u06e5\u06e1\u06d8\u06e8\u06d6\u06d6\u06d8\u06e7\u06d6\u06e4\u06d6\u06e4\u06d6\u06d6\u06e4\u06d8\u06d8";
                    continue;
                case 2101181775:
                    // Stores the keyword on the dialog so that the callback step can read it back
                    // through bs.keyword.
                    bs2.keyword = keyword;
                    s = "\u06e8\u06db\u06e2\u06db\u06e6\u06d6\u06da\u06df\u06d8\u06d9\u06d6\u06d9\u06e6\u06d9\u06e2\u06e0\u06e5\u06e8\u06d8\u06e4\u06e0\u06db\u06e6\u06e6\u06dc\u06dc\u06d9\u06e8\u06d6\u06e1\u06d8\u06df\u06d6\u06da\u06df\u06e5\u06d8\u06d6\u06e4\u06e2\u06ec\u06d8\u06e4\u06e8\u06e6\u06dc\u06d8\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * super(1) tells the Kotlin Lambda base that this function takes one argument.
     */
    public BackupDateConsumer(BookSelectorDialog $receiver) {
        super(1);
        this.dialog = $receiver;
    }

    @Override
    public Object invoke(Object p1) {
        // A non-String argument makes the cast throw ClassCastException; on a normal return the
        // result is Unit.INSTANCE, because the typed method returns nothing.
        invoke((String) p1);
        return Unit.INSTANCE;
    }
}
