/*
 * Adapts a one-argument Kotlin function so that it acts on a MaterialDialog. The generic invoke
 * casts its argument to MaterialDialog and hands it to the typed invoke, and its return case
 * yields Unit.INSTANCE. The typed overload holds the dismiss call. Both methods run their steps in
 * a loop that switches on a value computed from a string's hashCode, so the case labels decide
 * which calls run and in what order, not the order of the statements. The class has no fields of
 * its own apart from the shared INSTANCE.
 */
package app.tag.listener;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback that dismisses the dialog it receives.
 */
public final class BitmapFileWriter extends Lambda implements Function1 {

    /**
     * Shared instance: the class keeps no state, so one object can serve any number of callers.
     */
    public final static BitmapFileWriter INSTANCE = new BitmapFileWriter();

    public BitmapFileWriter() {
        // The 1 passed to Lambda is the arity, matching the single parameter of Function1.
        super(1);
    }

    /**
     * Generic entry point that Kotlin code calls through the Function1 interface; it receives the
     * argument untyped.
     */
    @Override
    public Object invoke(Object o) {
        // The starting string picks the first case, and each case that continues assigns s again
        // to pick the next one.
        String s = "\u06e6\u06e5\u06e7\u06d8\u06e8\u06e0\u06e2\u06e0\u06d8\u06d7\u06ec\u06e6\u06d7\u06e8\u06db\u06ec\u06e8\u06e2\u06d7\u06d8\u06d8\u06d8\u06e7\u06df\u06e4\u06e2\u06e6\u06da\u06ec\u06eb\u06e6\u06d8\u06df\u06df\u06df\u06d8\u06e5\u06e8\u06d8\u06df\u06db\u06d7\u06e6\u06d8\u06e6";
        while (true) {
            // The string's hashCode, XORed with these fixed constants, is the key compared against
            // the case labels below.
            switch (s.hashCode() ^ 0x3e ^ 0x32d ^ 0x157 ^ 0xfe936bbb) {
                case -73008869:
                    s = "\u06da\u06da\u06dc\u06d8\u06df\u06e2\u06e1\u06d8\u06e4\u06da\u06d6\u06d8\u06d8\u06db\u06e7\u06df\u06d6\u06d7\u06df\u06df\u06dc\u06d8\u06da\u06d6\u06e7\u06d8\u06dc\u06e7\u06e2\u06e0\u06e8\u06d8\u06d8\u06e1\u06d6\u06df\u06df\u06e7\u06d6\u06d8\u06e6\u06e2\u06e6\u06d8\u06d9\u06db\u06db\u06e4\u06db\u06d8";
                    continue;
                case 709462034:
                    // Unit.INSTANCE is the value a Kotlin function with a Unit result has to
                    // return.
                    return Unit.INSTANCE;
                case 1144692993:
                    // The cast lets null through but throws ClassCastException for any object that
                    // is not a MaterialDialog.
                    invoke((MaterialDialog) o);
                    s = "\u06d7\u06e2\u06e1\u06d8\u06d9\u06e4\u06e1\u06eb\u06dc\u06e5\u06d8\u06df\u06e0\u06d8\u06db\u06d9\u06e1\u06eb\u06db\u06d9\u06d6\u06eb\u06e0\u06dc\u06d6\u06e7\u06d9\u06e4\u06d8\u06d8\u06e5\u06db\u06d8\u06d8\u06e8\u06e7\u06d6\u06e1\u06e4\u06dc\u06d8\u06e5\u06dc\u06dc\u06e8\u06ec\u06e6\u06d8\u06ec\u06e0\u06d8\u06d8\u06e5\u06d6\u06df";
                    continue;
                case 1802619009:
                    s = "\u06db\u06da\u06d8\u06e0\u06ec\u06e7\u06d8\u06d6\u06df\u06eb\u06da\u06d6\u06d8\u06e0\u06d9\u06d8\u06df\u06e5\u06e8\u06d7\u06da\u06e7\u06e5\u06d8\u06e8\u06d8\u06e1\u06d7\u06d9\u06e0\u06e2\u06d7\u06e5\u06e1\u06e6\u06e8\u06e8\u06d8\u06e1\u06e2\u06eb\u06d8\u06d8\u06ec\u06e7\u06e7\u06e7\u06e6\u06d8\u06e7";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Typed overload: the argument must not be null, because the dismiss case calls a method on
     * it.
     */
    public final void invoke(MaterialDialog it) {
        String s = "\u06dc\u06e0\u06d6\u06d8\u06e5\u06d9\u06e1\u06e5\u06df\u06e4\u06df\u06e8\u06e2\u06e6\u06e5\u06e1\u06d8\u06da\u06db\u06d6\u06d8\u06dc\u06e7\u06e7\u06d9\u06e7\u06eb\u06ec\u06e7\u06d8\u06e8\u06d8\u06df\u06e2\u06dc\u06d8\u06d9\u06db\u06e1\u06d8\u06e0\u06df\u06e2\u06da\u06db\u06e4\u06e7\u06e0\u06dc\u06d8\u06dc\u06e6\u06d6\u06d8\u06e0\u06d9\u06e6\u06e4\u06ec";
        while (true) {
            // As in the generic invoke, each case either assigns s again and loops, makes the
            // call, or returns.
            switch (s.hashCode() ^ 0x310 ^ 0x3da ^ 0x18d ^ 0x1b096391) {
                case -1884759900:
                    s = "\u06e7\u06e6\u06e7\u06db\u06db\u06d7\u06e4\u06e7\u06d6\u06d8\u06dc\u06d9\u06e8\u06d7\u06e8\u06df\u06d8\u06d9\u06e4\u06d6\u06d9\u06db\u06e7\u06df\u06dc\u06d8\u06ec\u06dc\u06e7\u06e0\u06ec\u06d8\u06df\u06e2\u06dc\u06d8\u06db\u06db\u06e5\u06d8\u06eb\u06e5\u06dc\u06d6\u06e6\u06e7\u06d8\u06e4\u06d8\u06eb\u06d9\u06d6\u06e7";
                    continue;
                case -1531907165:
                    // Closes the dialog that was passed in.
                    it.dismiss();
                    s = "\u06e0\u06e4\u06dc\u06e6\u06e5\u06d6\u06e1\u06d7\u06d9\u06dc\u06d6\u06d8\u06d8\u06e2\u06d9\u06e5\u06e5\u06e8\u06df\u06d8\u06d8\u06e6\u06db\u06e4\u06d8\u06e8\u06e5\u06d8\u06d6\u06d9\u06e6\u06e4\u06eb\u06e4\u06e0\u06d6\u06dc\u06e8\u06ec\u06d9\u06d8\u06ec\u06e1";
                    continue;
                case -935921303:
                    s = "\u06db\u06dc\u06e1\u06db\u06df\u06df\u06e2\u06e0\u06e5\u06d8\u06df\u06ec\u06ec\u06d9\u06d7\u06e1\u06ec\u06d9\u06d6\u06d8\u06eb\u06df\u06eb\u06e2\u06e0\u06e5\u06e2\u06d8\u06ec\u06e0\u06da\u06da\u06e8\u06e8\u06e2\u06e2\u06e0\u06d9";
                    continue;
                case 271331240:
                    return;
                case 723276153:
                    s = "\u06e1\u06d7\u06e6\u06d9\u06ec\u06e5\u06d8\u06dc\u06e5\u06e8\u06d8\u06dc\u06dc\u06db\u06d6\u06e7\u06da\u06e5\u06d9\u06df\u06d6\u06e1\u06d8\u06d6\u06e7\u06d6\u06d8\u06e8\u06e2\u06e0\u06d8\u06d6\u06d7\u06e0\u06dc\u06d6\u06df\u06ec\u06e5\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

}
