/*
 * Supplies a one-argument function that dismisses the CommonDialog it is given and returns Unit,
 * in the form Kotlin uses for a lambda. The static initializer builds one instance and stores it
 * in INSTANCE for reuse. Calls through the Function1 interface arrive at the untyped invoke, which
 * casts to CommonDialog and hands off to the typed invoke, which checks for null and dismisses.
 * Each of these three bodies is a loop that switches on a number computed from a local string's
 * hashCode, with cases doing a single step and then reassigning the string or leaving the loop.
 */
package app.ui.statistics.listener;

import app.dialog.dialog.CommonDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Callback that dismisses the dialog it receives.
public final class ApiImportLongClickListener extends Lambda implements Function1 {
    /**
     * Shared instance reused by callers; it is assigned only in the static initializer below and
     * is not final.
     */
    public static ApiImportLongClickListener INSTANCE;

    public ApiImportLongClickListener() {
        // Reports an arity of 1 to the Lambda base class, the number of arguments invoke accepts.
        super(1);
    }

    /**
     * Generic Function1 call; an argument of any type other than CommonDialog fails at the cast,
     * and the single return hands back Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        String str = "\u06ec\u06ec\u06e1\u06d8\u06e2\u06d7\u06d6\u06dc\u06e0\u06e1\u06db\u06e5\u06e6\u06e2\u06eb\u06e7\u06d8\u06d7\u06e4\u06d7\u06d6\u06ec\u06e6\u06eb\u06e7\u06db\u06ec\u06d8\u06d9\u06e1\u06d7";
        while (true) {
            // Switches on the hashCode of the current string XORed with fixed constants; every
            // case that continues reassigns the string first, except default, which continues with
            // it unchanged.
            switch (str.hashCode() ^ 0x71 ^ 0x250 ^ 0xe2 ^ 0x7ea60f00) {
                case -2000356594:
                    str = "\u06e0\u06e5\u06db\u06d9\u06e1\u06df\u06d7\u06e5\u06d6\u06e4\u06e6\u06d7\u06db\u06da\u06db\u06e8\u06df\u06d6\u06d8\u06df\u06dc\u06d8\u06e5\u06e4\u06d7\u06e7\u06e5\u06d9\u06d6\u06ec\u06e6\u06d8\u06d6\u06d9\u06e7\u06ec\u06e4\u06e5\u06d6\u06e1\u06e6\u06e5\u06ec\u06dc\u06d8\u06e8\u06eb\u06d8\u06d6\u06db\u06d8\u06d8\u06e2\u06da\u06e2\u06e8\u06d6\u06d8";
                    continue;
                case -1999341497:
                    str = "\u06e1\u06e7\u06e5\u06d8\u06e5\u06ec\u06dc\u06eb\u06e4\u06eb\u06e0\u06d6\u06e7\u06d8\u06d9\u06e4\u06da\u06eb\u06e4\u06d6\u06e7\u06d6\u06e0\u06da\u06e1\u06d6\u06d9\u06e4\u06e6\u06df\u06e0\u06e5\u06d7\u06e4\u06e0\u06e4\u06e0\u06d6\u06d9\u06df\u06e1\u06d8\u06dc\u06eb\u06d7\u06eb\u06e2\u06e1\u06eb\u06dc";
                    continue;
                case -1724113191:
                    // Returns Unit because the typed overload yields no value of its own.
                    return Unit.INSTANCE;
                case -1250920406:
                    // Null is not stopped by the cast, so null handling depends on the check
                    // inside the typed overload.
                    invoke((CommonDialog) o);
                    str = "\u06ec\u06d8\u06d6\u06d8\u06e6\u06eb\u06e5\u06eb\u06d7\u06d8\u06d8\u06d7\u06e0\u06e8\u06d8\u06e6\u06da\u06d9\u06df\u06e6\u06d7\u06e5\u06e7\u06db\u06d9\u06e0\u06da\u06eb\u06e1\u06df\u06db\u06ec\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Performs the dismissal for one dialog; it has no result, so callers going through Function1
     * receive Unit instead.
     */
    public final void invoke(CommonDialog it) {
        String str = "\u06e2\u06dc\u06e7\u06d8\u06dc\u06d7\u06dc\u06eb\u06da\u06dc\u06db\u06d9\u06eb\u06e5\u06ec\u06e4\u06d9\u06e7\u06e8\u06d8\u06dc\u06dc\u06e4\u06d9\u06d7\u06e1\u06e4\u06db\u06d6\u06d8\u06e2\u06df\u06d6\u06d8\u06e6\u06d8\u06e2\u06e7\u06e4\u06e2";
        while (true) {
            switch (str.hashCode() ^ 0x208 ^ 0x13 ^ 0x1e9 ^ 0xf1770f29) {
                case -391016342:
                    str = "\u06e8\u06e7\u06db\u06e8\u06d9\u06e1\u06d8\u06d8\u06d7\u06e8\u06e0\u06e0\u06d8\u06db\u06e5\u06d6\u06e4\u06d9\u06e6\u06e1\u06e7\u06e6\u06e7\u06d7\u06e6\u06d8\u06dc\u06e4\u06d6\u06d8\u06e5\u06d7\u06db\u06d8\u06e5\u06e6\u06d8\u06e6\u06e8\u06dc\u06e4\u06e0\u06d8\u06e7\u06e1\u06e7\u06e8\u06ec\u06d9\u06dc\u06e1\u06e8\u06d8\u06df\u06e7\u06da\u06e8\u06dc\u06e5\u06d8";
                    continue;
                case 576378421:
                    // Throws, naming the parameter it, if the dialog passed in is null.
                    Intrinsics.checkNotNullParameter(it, "it");
                    str = "\u06e1\u06d7\u06d6\u06d8\u06e1\u06dc\u06e6\u06d8\u06e1\u06e2\u06ec\u06dc\u06da\u06e8\u06e7\u06d8\u06d7\u06d7\u06d9\u06e2\u06da\u06da\u06e7\u06ec\u06e7\u06e4\u06d7\u06df\u06e8\u06d8\u06e6\u06e2\u06dc\u06eb\u06e0\u06d7\u06da\u06d7\u06e5\u06e1\u06e4\u06eb\u06d7\u06e0\u06d9";
                    continue;
                case 864190525:
                    str = "\u06d9\u06e2\u06d6\u06d8\u06dc\u06df\u06d7\u06e1\u06e5\u06e7\u06d8\u06e7\u06d7\u06d6\u06d8\u06d9\u06db\u06ec\u06e5\u06db\u06d8\u06d8\u06e6\u06eb\u06dc\u06eb\u06da\u06e4\u06e2\u06da\u06e4\u06e4\u06d7\u06db\u06d7\u06d7\u06e5\u06d8\u06e7\u06e8\u06e8\u06d8";
                    continue;
                case 1272181933:
                    // Dismisses the dialog; no other call in this class changes the dialog's
                    // state.
                    it.dismiss();
                    str = "\u06d8\u06e1\u06e5\u06d8\u06e8\u06e6\u06db\u06e6\u06dc\u06e4\u06d9\u06ec\u06e2\u06e6\u06db\u06df\u06e5\u06d8\u06e4\u06d6\u06d9\u06e2\u06e6\u06e2\u06db\u06dc\u06e7\u06e1\u06e4\u06e5\u06d6\u06e2\u06e1\u06eb\u06e2\u06d6\u06e5\u06d8\u06dc\u06da\u06e7\u06e0\u06d7\u06e6\u06e1\u06df\u06d8\u06ec\u06eb\u06db\u06e7\u06dc\u06d6\u06ec\u06e1";
                    continue;
                case 1739236472:
                    return;
                default:
                    continue;
            }
        }
    }

    static {
        // Local variable that holds the new instance before it is published to INSTANCE.
        ApiImportLongClickListener apiImportLongClickListener;
        String str = "\u06e5\u06ec\u06eb\u06d6\u06e1\u06dc\u06e7\u06da\u06e7\u06d7\u06d8\u06d9\u06dc\u06d9\u06e5\u06d8\u06e8\u06e2\u06e1\u06e7\u06d8\u06da\u06db\u06e1\u06d8\u06ec\u06ec\u06e6\u06d6\u06d6\u06e4\u06e1\u06d7\u06ec\u06df\u06e6\u06e1\u06dc\u06d8\u06da\u06dc";
        while (true) {
            switch (str.hashCode() ^ 0x25d ^ 0x38d ^ 0x2ab ^ 0xd36fe5df) {
                case -1978697984:
                    // Leaves the switch; the break that follows the switch then ends the while
                    // loop and the initializer.
                    break;
                case -481707509:
                    apiImportLongClickListener = new ApiImportLongClickListener();
                    INSTANCE = apiImportLongClickListener;
                    str = "\u06e0\u06eb\u06d8\u06d8\u06d7\u06eb\u06df\u06db\u06dc\u06ec\u06e2\u06d8\u06e8\u06d8\u06ec\u06eb\u06e1\u06d8\u06ec\u06d6\u06dc\u06eb\u06d7\u06d6\u06d8\u06e1\u06db\u06e6\u06d8\u06e1\u06e1\u06e5\u06da\u06da\u06ec\u06dc\u06db\u06e6\u06ec\u06df\u06db\u06da\u06e1\u06d6\u06dc\u06d7\u06eb\u06ec\u06e5\u06da\u06d8\u06da\u06e4\u06da\u06e6\u06e8\u06d6\u06dc\u06d7";
                    continue;
                default:
                    continue;
            }
            // Reached only from the case that breaks out of the switch, since the other cases
            // continue the loop.
            break;
        }
    }
}
