/*
 * Supplies a shared one-argument Kotlin function object that dismisses the ItemSelectorDialog it
 * receives and returns Unit. The generic invoke casts its argument and hands it to the typed
 * invoke, which rejects null before dismissing. The static initializer and both methods each work
 * as a loop that hashes a state string, mixes the hash with fixed constants and switches on the
 * result, and each case sets the next state string.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog;

/**
 * Closes the {@link ItemSelectorDialog} it is invoked with.
 */
public final class DismissDialogAction extends Lambda implements Function1 {
    /**
     * Not final; the static initializer assigns it inside its state loop, so it holds one shared
     * instance once the class is initialized.
     */
    public static DismissDialogAction INSTANCE;

    static {
        String s = "\u06d7\u06e8\u06d6\u06d8\u06df\u06d7\u06e4\u06e1\u06da\u06eb\u06e1\u06dc\u06d8\u06eb\u06d7\u06dc\u06eb\u06e5\u06dc\u06d7\u06e1\u06ec\u06df\u06e1\u06e0\u06e7\u06e0\u06e4\u06d9\u06da\u06e6\u06e5\u06d9\u06e5\u06e4\u06d6\u06e4\u06e6\u06d8\u06da\u06d6\u06dc\u06d8\u06d9\u06e4\u06e8\u06e0\u06dc\u06df\u06d8\u06d9\u06e7\u06e8\u06d8\u06e7\u06d8";
        while (true) {
            // Only the mixed hash of the current state string picks the case, and a value that
            // matches no case falls to the default, which loops again with the same string.
            switch (s.hashCode() ^ 0x326 ^ 0xae ^ 0xff ^ 0xfe44f116) {
                case 401966380:
                    break;
                case 1484314699:
                    // The single shared instance is created here, and the state string then moves
                    // on to pick the next case.
                    INSTANCE = new DismissDialogAction();
                    s = "\u06ec\u06da\u06d9\u06ec\u06e7\u06e6\u06d8\u06e0\u06e6\u06d6\u06dc\u06eb\u06e5\u06e1\u06d9\u06e0\u06e6\u06e7\u06d8\u06eb\u06eb\u06d6\u06d8\u06e1\u06e0\u06e1\u06d8\u06eb\u06e4\u06d8\u06df\u06e5\u06d6\u06d8\u06da\u06db\u06da\u06e8\u06ec\u06e5\u06d8\u06d6\u06dc\u06d8\u06d6\u06eb\u06e6";
                    continue;
                default:
                    continue;
            }
            // Reached only after the case that breaks out of the switch, so this second break
            // leaves the loop and ends class initialization.
            break;
        }
    }

    public DismissDialogAction() {
        // The 1 passed to the Kotlin Lambda base is the function's arity, matching Function1.
        super(1);
    }

    /**
     * This untyped overload is the entry point Kotlin callers reach through the Function1
     * interface.
     */
    @Override
    public Object invoke(Object obj) {
        String s = "\u06e1\u06dc\u06da\u06dc\u06e6\u06dc\u06e8\u06da\u06dc\u06d8\u06eb\u06dc\u06eb\u06e7\u06d7\u06e6\u06e2\u06e2\u06e5\u06d8\u06e5\u06dc\u06e5\u06d8\u06e4\u06e2\u06d7\u06d7\u06d6\u06da\u06ec\u06d8\u06e8\u06d7\u06e1\u06eb\u06d7\u06d9\u06e5\u06e4\u06df\u06e1\u06d8\u06d7\u06ec\u06e2\u06eb\u06e5\u06d8\u06e5\u06e0\u06e8\u06e5\u06e4\u06e1\u06d8\u06d9\u06df\u06e8";
        while (true) {
            switch (s.hashCode() ^ 0x45 ^ 0x341 ^ 0x271 ^ 0xfb169396) {
                case -1827554521:
                    s = "\u06ec\u06e1\u06e8\u06eb\u06e0\u06dc\u06d8\u06eb\u06e2\u06eb\u06e2\u06ec\u06d9\u06e0\u06e8\u06e0\u06e6\u06e0\u06e8\u06d8\u06d8\u06eb\u06e5\u06ec\u06e7\u06db\u06e4\u06d6\u06d6\u06d8\u06df\u06e6\u06e2";
                    continue;
                case -644711755:
                    s = "\u06e5\u06df\u06da\u06eb\u06d7\u06d9\u06db\u06e4\u06d6\u06e4\u06e4\u06dc\u06d8\u06df\u06e7\u06d8\u06d8\u06dc\u06d7\u06da\u06d7\u06e0\u06e8\u06d8\u06df\u06ec\u06d6\u06d8\u06e5\u06ec\u06d7\u06ec\u06eb\u06df\u06e7\u06da\u06e2\u06dc\u06e8\u06d8\u06d8\u06e7\u06e8\u06dc\u06eb\u06d8\u06e6\u06e0\u06db\u06e7\u06d6\u06d6\u06d8";
                    continue;
                case -372912072:
                    // Unit.INSTANCE is returned because a Kotlin function declared to return Unit
                    // must still hand back an object through the erased Function1 signature.
                    return Unit.INSTANCE;
                case -262495791:
                    // The cast throws ClassCastException if the argument is not an
                    // ItemSelectorDialog, before any dismissal happens.
                    invoke((ItemSelectorDialog) obj);
                    s = "\u06d8\u06e7\u06e5\u06d8\u06e5\u06e8\u06e1\u06d8\u06dc\u06eb\u06e6\u06d8\u06d7\u06e8\u06e6\u06d8\u06e5\u06e6\u06db\u06d8\u06e7\u06d8\u06e2\u06dc\u06dc\u06d8\u06e0\u06e2\u06e1\u06e8\u06e0\u06e1\u06e2\u06df\u06d6\u06d8\u06d8\u06ec\u06e0\u06d8\u06e1\u06e1\u06db\u06eb\u06d8\u06d8\u06e5\u06d7\u06e6\u06e1\u06d6\u06d8\u06eb\u06e6\u06d8\u06d8\u06d6\u06e2\u06dc\u06e5\u06e7\u06d9";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Typed overload that holds the real work; callers holding an ItemSelectorDialog can call it
     * directly and skip the cast.
     */
    public final void invoke(ItemSelectorDialog dialog) {
        String s = "\u06db\u06eb\u06e1\u06da\u06e8\u06e0\u06eb\u06d6\u06df\u06df\u06e7\u06e7\u06da\u06da\u06e7\u06e0\u06dc\u06dc\u06d8\u06d6\u06eb\u06e0\u06d8\u06d7\u06d6\u06d8\u06e1\u06eb\u06e1\u06e8";
        while (true) {
            switch (s.hashCode() ^ 0x179 ^ 0x24e ^ 0x335 ^ 0x6e78c40a) {
                case -1406285381:
                    s = "\u06e7\u06da\u06e6\u06d8\u06d7\u06d8\u06df\u06d6\u06d6\u06e7\u06d7\u06e6\u06e7\u06d8\u06da\u06e4\u06e0\u06e8\u06da\u06e8\u06d8\u06e0\u06e5\u06e6\u06d8\u06e8\u06db\u06d8\u06d8\u06d6\u06ec\u06dc\u06d8\u06e1\u06e1\u06eb";
                    continue;
                case -223209300:
                    // dismiss the dialog
                    dialog.dismiss();
                    s = "\u06e4\u06e6\u06db\u06d7\u06e8\u06d8\u06d8\u06ec\u06e0\u06da\u06e6\u06eb\u06e2\u06ec\u06d8\u06eb\u06ec\u06e7\u06d6\u06e2\u06dc\u06d9\u06d7\u06e0\u06d6\u06e8\u06d7\u06d7\u06d6\u06d7\u06e8\u06d8\u06e7\u06e0\u06d9\u06ec\u06d9\u06e6\u06da\u06db\u06e5\u06d6\u06e2\u06d8\u06d8\u06d6\u06e2\u06e4\u06e5\u06e7\u06eb\u06e4\u06d9\u06e0\u06e6\u06e7\u06e5";
                    continue;
                case -102757651:
                    // A null dialog throws here, with the message naming the parameter, so dismiss
                    // is never called on null.
                    Intrinsics.checkNotNullParameter(dialog, "dialog");
                    s = "\u06e1\u06da\u06e0\u06e6\u06d8\u06db\u06e1\u06df\u06ec\u06dc\u06e1\u06ec\u06d6\u06e0\u06e5\u06eb\u06d6\u06dc\u06d8\u06db\u06e8\u06d8\u06d6\u06da\u06e8\u06db\u06e6\u06df\u06e8\u06dc\u06dc\u06d8";
                    continue;
                case -71148933:
                    // Plain return, since this overload is void and the Unit result comes from the
                    // generic invoke.
                    return;
                case 1574914050:
                    s = "\u06da\u06d8\u06d9\u06da\u06e2\u06e1\u06db\u06da\u06e1\u06d8\u06e4\u06dc\u06da\u06df\u06d9\u06d8\u06e7\u06ec\u06d9\u06e4\u06e8\u06eb\u06da\u06d7\u06e0\u06e7\u06e5\u06e4\u06df\u06e2\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }
}
