/*
 * Supplies a one-argument Kotlin function object that closes the MaterialDialog it is given and
 * returns Unit. The untyped invoke casts its argument and hands it to the typed invoke, which
 * calls dismiss. Every method and the static initializer run a loop that switches on a value
 * derived from a local string's hash. A matching case does its step, assigns a new string and
 * loops again, and the code finishes only in the case that returns or breaks. One shared instance
 * is created when the class initializes.
 */
package app.statistics.listener;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Callback that dismisses the dialog it receives. */
public final class DismissDialogAction
        extends Lambda
        implements Function1 {


    /**
     * Assigned in the static initializer's loop. The class keeps no per-call state, so one object
     * can serve every caller. The field is public and non-final, so other code can reassign it.
     */
    public static DismissDialogAction INSTANCE;

    // Each method's control flow is driven by the hash of a state string.
    static {
        // Starting state. The switch key is this string's hashCode XORed with four constants, and
        // that result is compared with each case label.
        String s = "\u06e1\u06e1\u06ec\u06e1\u06d7\u06df\u06eb\u06d9\u06e0\u06df\u06e7\u06da\u06e1\u06e4\u06e8\u06d8\u06e8\u06db\u06d6\u06d6\u06d8\u06e6\u06d8\u06e7\u06ec\u06d8\u06e4\u06da\u06d8\u06d8\u06e7\u06e5\u06e2\u06e6\u06ec\u06e8\u06df\u06e8\u06e8";
        while(true) {
            switch (s.hashCode() ^ 0x2b0 ^ 0x3cd ^ 0x144 ^ 0xe7243cd6){
                // Terminating case: it leaves the switch, and the break after the switch then ends
                // the loop.
                case 1274401369 :
                    break;
                case 184732208 :
                    // After creating the instance the code moves to a new state and keeps looping,
                    // so initialization goes on until the terminating case is reached.
                    INSTANCE = new DismissDialogAction();
                    s = "\u06ec\u06d6\u06e1\u06d8\u06df\u06e4\u06e7\u06e8\u06d7\u06df\u06d7\u06dc\u06d8\u06d8\u06d8\u06da\u06e5\u06d8\u06e7\u06e6\u06da\u06e1\u06e8\u06e5\u06d8\u06eb\u06e0\u06e4\u06e5\u06d6\u06dc\u06d8\u06d8\u06da\u06d7\u06ec\u06e1\u06e1\u06df\u06e5\u06e5\u06d8\u06e8\u06dc\u06e4\u06e4\u06e7\u06dc\u06e2\u06da\u06d8\u06d8\u06db\u06db\u06e6\u06ec\u06e6\u06d6\u06d8\u06e1\u06eb\u06e1";
                    continue;
                // A key that matches no case loops again with s unchanged.
                default :
                    continue;
            }
            // Reached only through the terminating case's switch-level break, because every other
            // case uses continue.
            break;
        }
    }

    /**
     * Lambda's constructor takes the function's arity, and 1 matches Function1's single parameter.
     */
    public DismissDialogAction() {
        super(1);
    }

    /**
     * Erased Function1 entry point. The argument is cast to MaterialDialog, so a non-dialog
     * argument throws ClassCastException. A null passes the cast and would fail with
     * NullPointerException at dismiss in the typed overload.
     */
    @Override
    public Object invoke(Object value) {
        String s = "\u06e8\u06d9\u06e4\u06e5\u06e8\u06d6\u06d8\u06dc\u06e7\u06e8\u06e2\u06df\u06e5\u06e0\u06e6\u06e8\u06df\u06e6\u06e2\u06e1\u06e1\u06e6\u06d8\u06df\u06e4\u06d6\u06d8\u06e6\u06e8\u06dc\u06d8\u06e5\u06db";
        while(true) {
            switch (s.hashCode() ^ 0x334 ^ 0x25 ^ 0x18f ^ 0x287b8bc3){
                case 1443611371 :
                    // The cast makes overload resolution pick invoke(MaterialDialog), so this is a
                    // delegation and not a recursive call back into this method.
                    invoke((MaterialDialog) value);
                    s = "\u06eb\u06e5\u06e5\u06eb\u06e6\u06d8\u06d8\u06e0\u06da\u06d7\u06eb\u06e7\u06e4\u06db\u06d8\u06da\u06e6\u06d6\u06d6\u06d8\u06db\u06e7\u06e6\u06e5\u06ec\u06df\u06d8\u06e6\u06d8\u06e6\u06d7\u06e1\u06d9\u06e7\u06e7\u06e1\u06d8";
                    continue;
                case 1016756724 :
                    s = "\u06dc\u06e5\u06d8\u06ec\u06ec\u06e8\u06e2\u06da\u06e5\u06d8\u06d7\u06eb\u06e1\u06e2\u06db\u06e8\u06d6\u06e1\u06d8\u06d9\u06d8\u06e5\u06d8\u06d7\u06e8\u06d8\u06e1\u06e2\u06e6\u06d8\u06e1\u06da\u06e6";
                    continue;
                case -1225573871 :
                    s = "\u06df\u06e7\u06e7\u06df\u06e7\u06d9\u06dc\u06da\u06e7\u06d6\u06dc\u06e7\u06d8\u06e1\u06df\u06d6\u06d6\u06dc\u06e5\u06da\u06e5\u06e8\u06df\u06d6\u06d6\u06e5\u06d6\u06e7\u06df\u06d8\u06eb\u06e5\u06d8\u06e5\u06e0\u06d6\u06d8\u06e0\u06e5\u06e6\u06e8\u06d9\u06d9\u06da\u06e2\u06df\u06e7\u06e5\u06dc\u06d8\u06d7\u06d9\u06e2\u06d6\u06dc\u06e1\u06d8";
                    continue;
                case -1351837261 :
                    // Returns Kotlin's Unit, the value a Kotlin lambda with no result gives to
                    // Function1 callers.
                    return Unit.INSTANCE;
                default :
                    continue;
            }
        }
    }

    /**
     * Typed overload that does the work. Java callers can call it directly, with no cast and no
     * Unit result.
     */
    public final void invoke(MaterialDialog dialog) {
        String s = "\u06e4\u06e2\u06d6\u06d8\u06e5\u06ec\u06e7\u06ec\u06e6\u06ec\u06dc\u06d8\u06e7\u06e5\u06e6\u06d8\u06e0\u06df\u06e5\u06e4\u06da\u06da\u06d6\u06e5\u06d9\u06e6\u06e2\u06ec\u06e1\u06e4\u06dc\u06d8\u06e4\u06eb\u06e8\u06d8\u06da\u06e8";
        while(true) {
            switch (s.hashCode() ^ 0x314 ^ 0x248 ^ 0x85 ^ 0x3f6c8e03){
                // Terminating state of the typed overload.
                case 1198225694 :
                    return;
                case 1514122266 :
                    dialog.dismiss();
                    s = "\u06e6\u06d7\u06e7\u06d8\u06e8\u06e7\u06d8\u06d8\u06e8\u06df\u06e6\u06e6\u06e1\u06e4\u06eb\u06df\u06d7\u06e6\u06dc\u06d8\u06e4\u06e1\u06e8\u06e1\u06e1\u06dc\u06d9\u06d6\u06e7\u06d8\u06eb\u06db\u06d8\u06d7\u06e2\u06e0\u06da\u06ec\u06e2\u06e0\u06e5\u06d8\u06d7\u06e7\u06e8\u06d8\u06d8\u06d7\u06df\u06d7\u06e8\u06d9\u06e0\u06e5\u06dc\u06e2\u06dc\u06e4";
                    continue;
                case -1949992268 :
                    s = "\u06ec\u06eb\u06d8\u06d8\u06db\u06e5\u06da\u06da\u06d8\u06d8\u06d9\u06d8\u06e0\u06da\u06ec\u06db\u06eb\u06df\u06e6\u06e4\u06e5\u06e6\u06d8\u06e2\u06ec\u06e1\u06e2\u06df\u06e1\u06d6\u06d8\u06e0\u06db\u06e1\u06e1\u06d6\u06e6\u06d8";
                    continue;
                case -1839432260 :
                    s = "\u06da\u06eb\u06d7\u06ec\u06e8\u06d8\u06d8\u06e5\u06eb\u06d8\u06d8\u06ec\u06e2\u06e5\u06e5\u06eb\u06e4\u06e6\u06e7\u06d6\u06d8\u06d8\u06e4\u06e7\u06e6\u06d7\u06ec\u06e8\u06e8\u06d9\u06dc\u06d8\u06dc\u06d9\u06da\u06e6\u06d8\u06e4\u06d9\u06d7";
                    continue;
                case 692841008 :
                    s = "\u06e0\u06dc\u06e0\u06d9\u06e4\u06e5\u06d8\u06e2\u06d6\u06e5\u06d8\u06e2\u06d8\u06e1\u06d8\u06d9\u06e5\u06d9\u06d9\u06dc\u06d8\u06ec\u06e1\u06e4\u06e5\u06db\u06d8\u06d8\u06d9\u06e1\u06e5\u06d8\u06db\u06e2\u06e7\u06dc\u06e2\u06e4\u06da\u06e8\u06d8\u06e6\u06dc\u06e1\u06e4\u06e4\u06e1";
                    continue;
                default :
                    continue;
            }
        }
    }
}
