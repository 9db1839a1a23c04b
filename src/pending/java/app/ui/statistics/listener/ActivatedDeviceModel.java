/*
 * Provides a one-argument function object that calls dismiss on the CommonDialog it is given and
 * yields Unit. The static initializer creates one shared instance and keeps it in INSTANCE, so
 * callers can pass the same object wherever a Function1 is expected. The untyped invoke casts its
 * argument and forwards it to the typed invoke. The static initializer and both invoke methods run
 * as loops that switch on a number derived from a local string, where each matched case does one
 * step and then either replaces the string to choose the next case or leaves the loop.
 */
package app.ui.statistics.listener;

import app.dialog.dialog.CommonDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Callback that dismisses the dialog it receives.
public final class ActivatedDeviceModel extends Lambda implements Function1 {
    /**
     * Holds the shared instance; the static initializer is the only place in this class that
     * assigns it, and the field is not final.
     */
    public static ActivatedDeviceModel INSTANCE;

    public ActivatedDeviceModel() {
        // Passes 1 to Lambda as the arity, matching the single parameter that Function1 takes.
        super(1);
    }

    static {
        // The switch value is this string's hashCode XORed with four constants; a matching case
        // runs its step, and default continues the loop without changing the string.
        String str = "\u06d8\u06e7\u06e5\u06d8\u06e4\u06d8\u06d8\u06e4\u06eb\u06e1\u06d8\u06df\u06e4\u06d6\u06dc\u06e8\u06db\u06da\u06e6\u06e6\u06d8\u06da\u06e0\u06db\u06dc\u06e0\u06dc\u06d8\u06df\u06dc\u06d8\u06e0\u06e0\u06d7\u06ec\u06e6\u06d7\u06d9\u06da";
        while (true) {
            switch (str.hashCode() ^ 0x184 ^ 0x37b ^ 0x26b ^ 0x77a7362c) {
                case 238750654:
                    // This break exits only the switch; the break after the switch then ends the
                    // while loop.
                    break;
                case 1511479377:
                    INSTANCE = new ActivatedDeviceModel();
                    str = "\u06da\u06dc\u06d6\u06e5\u06e0\u06e6\u06d8\u06db\u06d8\u06e2\u06e8\u06d6\u06df\u06e4\u06db\u06e8\u06d8\u06e2\u06d9\u06d6\u06d8\u06d6\u06ec\u06dc\u06e7\u06d8\u06eb\u06e1\u06e7\u06dc\u06d9\u06e7\u06da\u06d8\u06e8\u06dc\u06e0\u06e7\u06d8\u06d8\u06e2\u06e1\u06e2\u06eb\u06df\u06e1";
                    continue;
                default:
                    continue;
            }
            // Reached only through the case that breaks out of the switch, because every other
            // case continues the loop.
            break;
        }
    }

    /**
     * Untyped entry point used when the object is called as a Function1; its only return yields
     * Unit.INSTANCE, and an argument that is not a CommonDialog makes the cast throw
     * ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        String str = "\u06e6\u06e5\u06ec\u06e8\u06e6\u06d8\u06d8\u06e1\u06d6\u06ec\u06e0\u06e4\u06eb\u06e8\u06e5\u06d8\u06e7\u06eb\u06e8\u06e1\u06d8\u06d6\u06e2\u06da\u06d7\u06e1\u06dc\u06d8\u06d7\u06e6\u06d7\u06e6\u06e4\u06e4\u06d6\u06eb\u06dc";
        while (true) {
            switch (str.hashCode() ^ 0x16f ^ 0x1d0 ^ 0x2b1 ^ 0xfa7b23b0) {
                case -1219757938:
                    str = "\u06e1\u06e7\u06e1\u06df\u06e2\u06d6\u06d8\u06ec\u06d7\u06d9\u06e2\u06d6\u06dc\u06e0\u06e1\u06d8\u06e0\u06e1\u06ec\u06e4\u06e1\u06dc\u06d8\u06d8\u06d9\u06eb\u06d7\u06da\u06db\u06e6\u06e1\u06e7\u06d8\u06d8\u06e5\u06e0\u06ec\u06d7\u06e1\u06d6\u06e5\u06d8\u06d8\u06e2\u06eb\u06e4\u06e6\u06d8\u06e1\u06d8\u06d7\u06e0";
                    continue;
                case 31809213:
                    return Unit.INSTANCE;
                case 37303515:
                    // A null argument passes the cast, so rejecting null is left to the parameter
                    // check in the typed overload.
                    invoke((CommonDialog) o);
                    str = "\u06ec\u06e6\u06e4\u06e4\u06e4\u06e1\u06e4\u06da\u06d8\u06ec\u06e8\u06da\u06d8\u06d8\u06ec\u06ec\u06e2\u06e8\u06e8\u06e7\u06d8\u06dc\u06df\u06d7\u06dc\u06e1\u06d6\u06eb\u06eb\u06ec\u06e2\u06d7\u06dc\u06d7\u06e2";
                    continue;
                case 1920354756:
                    str = "\u06da\u06e1\u06e1\u06d8\u06df\u06e4\u06dc\u06da\u06ec\u06d7\u06e0\u06e7\u06df\u06e2\u06e6\u06d8\u06eb\u06db\u06e5\u06df\u06e4\u06e8\u06da\u06eb\u06ec\u06d9\u06e5\u06e8\u06ec\u06d7\u06e7\u06e8\u06e7\u06d7\u06db\u06e4\u06dc\u06e1\u06d6\u06e7\u06e4\u06e5\u06e6\u06d8\u06d6\u06db\u06d7\u06db\u06e6\u06d8\u06d8\u06e6\u06d7\u06eb\u06e1\u06e2\u06d6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Typed entry point that does the real work; it returns nothing, which the untyped overload
     * turns into Unit.
     */
    public final void invoke(CommonDialog it) {
        String str = "\u06da\u06e2\u06eb\u06da\u06e4\u06e8\u06d8\u06e0\u06e2\u06e7\u06d9\u06e6\u06e1\u06e6\u06d9\u06e1\u06e2\u06e5\u06d8\u06e4\u06e2\u06e0\u06e8\u06da\u06e6\u06d6\u06e2\u06dc\u06d8\u06e4\u06dc\u06ec\u06d9\u06e8\u06dc\u06d7\u06d6\u06e5\u06e1\u06dc\u06e8\u06eb\u06dc\u06e2\u06e0\u06d9\u06e0\u06e2\u06e6";
        while (true) {
            switch (str.hashCode() ^ 0x391 ^ 0x3bd ^ 0x300 ^ 0x9dfd5dfa) {
                case -424481735:
                    return;
                case 1357775454:
                    str = "\u06d9\u06e0\u06d9\u06e0\u06d7\u06ec\u06dc\u06ec\u06d6\u06e6\u06eb\u06e6\u06e2\u06d6\u06d6\u06e6\u06e8\u06ec\u06d9\u06db\u06dc\u06d8\u06d8\u06e0\u06e2\u06e6\u06d8\u06e1\u06d9\u06e1\u06d8\u06e6\u06d9\u06e4\u06e1\u06e2\u06dc\u06eb\u06e2\u06ec\u06db\u06e2\u06e5\u06d8\u06e5\u06e5\u06d7\u06e2\u06e2\u06db\u06d6\u06eb\u06d6\u06d8\u06d7\u06e2\u06dc";
                    continue;
                case 1470750033:
                    str = "\u06e7\u06e2\u06dc\u06e8\u06e7\u06e5\u06d8\u06e0\u06e5\u06e8\u06d8\u06eb\u06e4\u06d8\u06d8\u06e8\u06e5\u06e4\u06da\u06e4\u06e1\u06e4\u06e0\u06e8\u06d8\u06ec\u06e8\u06df\u06d9\u06dc\u06e8\u06e1\u06e7\u06e1\u06e4\u06e8\u06d8\u06e7\u06eb\u06e4";
                    continue;
                case 1556265597:
                    // Closes the dialog through CommonDialog's own dismiss; this call is the
                    // callback's only effect on the dialog.
                    it.dismiss();
                    str = "\u06e6\u06e7\u06eb\u06da\u06d8\u06e1\u06d8\u06e0\u06df\u06db\u06e6\u06d6\u06e5\u06eb\u06e0\u06eb\u06e7\u06e1\u06e6\u06d8\u06dc\u06db\u06d7\u06dc\u06e1\u06d8\u06d8\u06d7\u06d9\u06e4\u06e8\u06e2\u06d7\u06da\u06eb\u06e1\u06e0\u06e7\u06db\u06e8\u06db\u06da\u06e4\u06ec\u06ec";
                    continue;
                case 1587882526:
                    // Throws, naming the parameter it, when the dialog is null.
                    Intrinsics.checkNotNullParameter(it, "it");
                    str = "\u06e4\u06dc\u06df\u06e5\u06dc\u06df\u06db\u06e8\u06d7\u06d7\u06e7\u06e5\u06d7\u06d7\u06e6\u06d8\u06e1\u06dc\u06eb\u06e8\u06df\u06e4\u06e6\u06e5\u06d9\u06da\u06df\u06d8\u06d8\u06e0\u06dc\u06ec\u06e2\u06e1\u06e7\u06e7\u06dc\u06e8\u06d8\u06e6\u06eb\u06e8\u06ec\u06e7\u06eb\u06da\u06db\u06e8\u06d8\u06d7\u06e5\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
