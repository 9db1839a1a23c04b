/*
 * Implements a zero-argument Kotlin function that passes the held fragment and the value 2 to
 * PickBookReadStatusSheetFragment.applyStatus and then returns Unit. Both methods run a loop that
 * picks a switch case from a hash of a local string; each case either replaces that string or acts
 * and ends the method. The status change itself happens in setReadStatus, which invoke calls from
 * one of its cases.
 */
package com.lorrovik.solnoro.ui.main.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* Click action of the "read done" item: applies read status 2. */
public final class SetReadStatusAction extends Lambda implements Function0 {
    /**
     * Fragment handed to applyStatus when the action fires; it is set once in the constructor.
     */
    public final PickBookReadStatusSheetFragment fragment;

    public SetReadStatusAction(PickBookReadStatusSheetFragment pickBookReadStatusSheetFragment) {
        // Arity 0 tells the Kotlin Lambda base that this function takes no arguments, matching
        // Function0.
        super(0);
        this.fragment = pickBookReadStatusSheetFragment;
    }

    @Override
    public Object invoke() {
        // Each pass XORs str's hash with fixed constants to choose a case; the cases only replace
        // str or call setReadStatus, and the Unit case is the loop's only exit.
        String str = "\u06d8\u06e0\u06e1\u06d8\u06e6\u06d8\u06e7\u06d8\u06da\u06e0\u06e1\u06d7\u06e4\u06d9\u06df\u06e6\u06df\u06d9\u06d8\u06d9\u06d6\u06d6\u06d8\u06d6\u06da\u06e7\u06ec\u06e4\u06d9\u06e7\u06d6\u06e0\u06d8\u06d7\u06dc\u06e2\u06da\u06eb\u06df\u06e4\u06d8\u06e0\u06e1\u06db\u06d7\u06e0\u06e7\u06e8\u06df\u06e2\u06e4\u06df\u06e1\u06df\u06e5\u06d8";
        while (true) {
            switch (str.hashCode() ^ 0x1f7 ^ 0x2df ^ 0x1d3 ^ 0x6ebc3dfd) {
                case 1037474400:
                    str = "\u06d7\u06d8\u06e7\u06d8\u06e2\u06ec\u06dc\u06d8\u06eb\u06e7\u06e1\u06d8\u06e7\u06d8\u06e8\u06e7\u06e2\u06e8\u06d8\u06e7\u06dc\u06e8\u06d8\u06e4\u06d9\u06d7\u06e5\u06e6\u06e4\u06db\u06e1\u06e0\u06df\u06e4\u06e5\u06d8\u06eb\u06eb\u06dc\u06eb\u06e1\u06d9\u06d9\u06d8\u06ec\u06d9\u06da\u06eb";
                    break;
                case -1674591343:
                    // Kotlin callers of a Function0 whose result is Unit expect Unit.INSTANCE
                    // here.
                    return Unit.INSTANCE;
                case -277951713:
                    setReadStatus();
                    str = "\u06e5\u06e0\u06d8\u06d8\u06e2\u06db\u06d8\u06d8\u06d7\u06d8\u06e1\u06d8\u06e4\u06e4\u06e1\u06df\u06e8\u06df\u06d7\u06e6\u06e0\u06e2\u06df\u06e0\u06dc\u06d8\u06e8\u06e0\u06e6\u06ec\u06dc\u06d8\u06ec\u06e5\u06db\u06d6\u06e1\u06e5\u06d8";
                    break;
            }
        }
    }

    public final void setReadStatus() {
        // Uses the same dispatch as invoke; the applyStatus case is the only side effect, and the
        // bare return is the only exit.
        String str = "\u06eb\u06eb\u06eb\u06e7\u06e0\u06e2\u06e2\u06e6\u06e6\u06d8\u06e0\u06e5\u06e4\u06e4\u06d7\u06e8\u06d6\u06db\u06e1\u06e7\u06e2\u06e8\u06da\u06e5\u06dc\u06d8\u06ec\u06e1\u06d7\u06d9\u06d8\u06df\u06e1\u06d6\u06e2\u06d7\u06e6\u06e1\u06ec\u06db\u06dc\u06df\u06e7\u06d8\u06e7\u06e6\u06dc\u06e2\u06d7\u06e5\u06d8";
        while (true) {
            switch (str.hashCode() ^ 0x313 ^ 0x23a ^ 0x23f ^ 0x71c4c615) {
                case -1002856288:
                    return;
                case 1826988574:
                    str = "\u06db\u06e0\u06e7\u06e2\u06e0\u06dc\u06e0\u06df\u06dc\u06d8\u06d6\u06e2\u06d8\u06d8\u06eb\u06dc\u06d8\u06ec\u06df\u06d7\u06d9\u06e8\u06e4\u06e5\u06e7\u06e7\u06d9\u06e7\u06dc\u06eb\u06e1\u06e5\u06db\u06e2\u06eb\u06db\u06e6\u06d9";
                    break;
                case 1551538072:
                    // applyStatus is static, so the fragment is passed explicitly along with the
                    // value 2.
                    PickBookReadStatusSheetFragment.applyStatus(this.fragment, 2);
                    str = "\u06e7\u06d8\u06e5\u06ec\u06e4\u06d8\u06d8\u06ec\u06e8\u06e5\u06d9\u06db\u06e5\u06e0\u06d9\u06e5\u06d8\u06ec\u06da\u06e8\u06dc\u06d8\u06ec\u06d9\u06d6\u06db\u06eb\u06e1\u06d6\u06e7\u06e6\u06d8\u06eb\u06d6\u06eb\u06da\u06ec";
                    break;
            }
        }
    }
}
