/*
 * Wraps a no-argument onShow action as a one-argument Kotlin function that takes a ParamChecker
 * dialog, so it can be passed where a Function1 is expected. The untyped invoke casts its
 * argument, forwards it to the typed invoke, then returns Unit. The typed invoke rejects a null
 * dialog, copies onShow into a local and tests that local for null before the call case can run
 * it. Both methods step through string-keyed state loops: each case assigns a new state string and
 * continues, and only the return cases leave the loop.
 */
package app.ui.dialog.listener;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.core.util.ParamChecker;

public final class ShowDialogCallback extends Lambda
        implements Function1 {
    /**
     * The action to run; it may be null, which is why the typed invoke tests its local copy before
     * calling it.
     */
    public final Function0<Unit> onShow;

    /**
     * Stores the action and passes arity 1 to Lambda, matching the single argument that invoke
     * takes.
     */
    public ShowDialogCallback(Function0<Unit> onShow) {
        this.onShow = onShow;
        super(1);
    }

    /**
     * Generic Function1 entry point; the argument must be a ParamChecker or null, since anything
     * else fails the cast with a ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        // Initial state; the loop hashes the current state, XORs the hash with fixed constants and
        // runs the matching case, while an unmatched value falls to default and repeats the switch
        // without changing the state.
        String state = "\u06e0\u06ec\u06e0\u06eb\u06e2\u06ec\u06e7\u06dc\u06dc\u06e1\u06e2\u06e7\u06e0\u06db\u06ec\u06e4\u06e2\u06d7\u06e6\u06d8\u06e7\u06d8\u06da\u06e2\u06d8\u06d8\u06e8\u06e7\u06d9\u06e6\u06e6\u06df\u06ec\u06e2\u06e8\u06e5\u06e5\u06e5\u06d7\u06db\u06dc\u06e6\u06dc\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x1b ^ 0x2dc ^ 0x2ee ^ 0x5e5ae753) {
                // Transition-only case: it changes the state and does no other work.
                case -1751448849:
                    state = "\u06db\u06e6\u06dc\u06d8\u06e8\u06dc\u06da\u06dc\u06d9\u06dc\u06ec\u06e1\u06da\u06e7\u06e5\u06e5\u06eb\u06e8\u06d8\u06d8\u06e6\u06ec\u06eb\u06da\u06e8\u06e8\u06df\u06e0\u06e8\u06d6\u06e5\u06d8\u06dc\u06e1\u06e8\u06e4\u06e4\u06da\u06e7\u06d7\u06e8\u06e8\u06ec\u06e4\u06e8\u06e6\u06e5\u06e0\u06d9\u06e7";
                    continue;
                case -1557048890:
                    state = "\u06d6\u06dc\u06e5\u06ec\u06e4\u06e2\u06e6\u06da\u06e8\u06d7\u06e6\u06e8\u06d8\u06db\u06db\u06e6\u06d8\u06d6\u06db\u06e5\u06d8\u06df\u06e1\u06eb\u06db\u06d6\u06db\u06eb\u06e1\u06e0\u06db\u06e5\u06d8\u06d8\u06d9\u06e1\u06dc\u06ec\u06e6\u06d8\u06d7\u06d9\u06d9\u06e6\u06e1\u06d8\u06e7\u06db\u06dc\u06d8\u06d6\u06dc\u06ec";
                    continue;
                // Forwards to the typed overload; a null argument passes the cast and is then
                // rejected by that overload's parameter check.
                case 1778235841:
                    invoke((ParamChecker) o);
                    state = "\u06d6\u06da\u06dc\u06e4\u06e0\u06e8\u06d8\u06d6\u06e1\u06e8\u06ec\u06eb\u06d9\u06d6\u06e4\u06ec\u06e0\u06d7\u06dc\u06dc\u06e4\u06dc\u06d8\u06ec\u06d6\u06ec\u06e1\u06d8\u06dc\u06e8\u06e4\u06e8\u06d8\u06d7\u06eb\u06e6\u06eb\u06db\u06dc\u06d8\u06d7\u06da\u06e5\u06da\u06e5\u06e7";
                    continue;
                case 2029445031:
                    // A Kotlin function that returns nothing still yields the Unit singleton from
                    // the generic invoke, so callers get Unit.INSTANCE rather than null.
                    return Unit.INSTANCE;
                default:
                    continue;
            }
        }
    }

    // Runs the onShow callback when one is set.
    public final void invoke(ParamChecker dialog) {
        // Local copy of onShow; the non-null test and the call both read this local rather than
        // the field.
        Function0<Unit> handler = null;
        // Same state-loop scheme as the untyped invoke, but with its own XOR constants and two
        // nested loops that handle the branch on the handler.
        String state = "\u06d8\u06ec\u06e6\u06e6\u06df\u06e1\u06e1\u06e7\u06dc\u06e0\u06e5\u06e5\u06df\u06d8\u06d8\u06da\u06ec\u06eb\u06e8\u06dc\u06e2\u06d7\u06e8\u06df\u06e2\u06da\u06e2\u06da\u06e0\u06d9\u06dc\u06e8\u06ec\u06e5\u06e4\u06d8\u06d8";
        // Labeled so the nested loops can jump straight back to this outer switch with continue
        // l1.
        l1: while (true) {
            switch (state.hashCode() ^ 0x263 ^ 0x153 ^ 0x24a ^ 0x89b063a) {
                case -1775408323:
                    {
                        // Runs the action; its return value is discarded because the wrapper's own
                        // result is always Unit.
                        handler.invoke();
                        state = "\u06df\u06d9\u06e2\u06db\u06e7\u06d6\u06d8\u06e1\u06db\u06e1\u06eb\u06e5\u06da\u06d6\u06e8\u06e0\u06e4\u06e7\u06d7\u06d7\u06d8\u06da\u06da\u06e8\u06d9\u06e7\u06e0\u06e8\u06ec\u06dc\u06d6";
                        continue;
                    }
                case -938035487:
                    // Reads the field into the local that the null test and the call both use.
                    handler = onShow;
                    state = "\u06e0\u06d9\u06e8\u06e5\u06e8\u06ec\u06da\u06e4\u06e1\u06d8\u06dc\u06db\u06d7\u06d9\u06d7\u06ec\u06e1\u06d9\u06df\u06da\u06ec\u06e4\u06e0\u06d8\u06e8\u06e7\u06db\u06d8\u06e4\u06e2\u06d8\u06d8\u06dc\u06e0\u06e6\u06da\u06dc\u06df\u06e8\u06d6\u06d6\u06e7\u06e5\u06da\u06db\u06da\u06e4\u06da\u06e6\u06d8";
                    continue;
                case -565827150:
                    state = "\u06e2\u06df\u06d9\u06e5\u06db\u06dc\u06d8\u06da\u06e1\u06e2\u06e4\u06e6\u06d8\u06df\u06d7\u06e8\u06d8\u06d7\u06e7\u06da\u06d6\u06ec\u06e8\u06d8\u06d6\u06e5\u06eb\u06e6\u06e7\u06e4\u06db\u06e5\u06e8\u06e5\u06e8\u06dc\u06d7\u06e2\u06da\u06e7\u06dc\u06db\u06db\u06e0\u06db";
                    continue;
                case 437719108:
                    {
                        // Middle loop with its own state string; its cases either hand a new outer
                        // state back through continue l1 or enter the innermost loop.
                        String state1 = "\u06ec\u06e7\u06e8\u06d8\u06e0\u06db\u06d8\u06d7\u06e8\u06e4\u06e4\u06ec\u06e5\u06da\u06e5\u06e6\u06ec\u06e5\u06d8\u06eb\u06e6\u06e7\u06db\u06e1\u06d9\u06d8\u06e6\u06e1\u06d8\u06e1\u06d7\u06e8\u06d8\u06e8\u06d7\u06d8\u06d8\u06e8\u06e8\u06db\u06db\u06e0\u06e5\u06d7\u06d6\u06e8\u06dc\u06e6\u06da\u06d6\u06db\u06e0";
                        l2: while (true) {
                            switch (state1.hashCode() ^ 0x15a5161b) {
                                case -745765231:
                                    state = "\u06e4\u06d7\u06e8\u06d8\u06e7\u06d7\u06df\u06e4\u06e2\u06e6\u06eb\u06dc\u06d8\u06db\u06dc\u06db\u06eb\u06e4\u06e6\u06d8\u06eb\u06db\u06e1\u06db\u06e4\u06e2\u06d9\u06e7\u06e5\u06d8\u06d8\u06e5\u06e1\u06d8\u06e0\u06e0\u06d8\u06d8\u06e2\u06e4\u06e6";
                                    continue l1;
                                case 188785485:
                                    state = "\u06df\u06d9\u06e2\u06db\u06e7\u06d6\u06d8\u06e1\u06db\u06e1\u06eb\u06e5\u06da\u06d6\u06e8\u06e0\u06e4\u06e7\u06d7\u06d7\u06d8\u06da\u06da\u06e8\u06d9\u06e7\u06e0\u06e8\u06ec\u06dc\u06d6";
                                    continue l1;
                                case 1039777173:
                                    {
                                        String state2 = "\u06db\u06d6\u06d9\u06e1\u06d9\u06d8\u06d8\u06d8\u06e1\u06e7\u06d8\u06eb\u06e2\u06e5\u06d8\u06d9\u06ec\u06d9\u06ec\u06e8\u06d8\u06dc\u06d8\u06e5\u06d8\u06e1\u06d8\u06e6\u06ec\u06d9\u06d9\u06d9\u06d7\u06e6";
                                        while (true) {
                                            switch (state2.hashCode() ^ 0x42c8456f) {
                                                case -961621373:
                                                    // The only data-dependent choice in the method: the
                                                    // next inner state depends on whether a handler was
                                                    // set, and the two outcomes lead to different
                                                    // states.
                                                    state2 = handler != null
                                                            ? "\u06db\u06e8\u06e7\u06e0\u06df\u06e0\u06d8\u06df\u06e6\u06d8\u06e6\u06e4\u06df\u06e8\u06da\u06eb\u06eb\u06d8\u06dc\u06e7\u06d7\u06e5\u06d8\u06e1\u06d6\u06e5\u06e0\u06d8\u06d6\u06d8\u06da\u06d8\u06e7\u06d8\u06e5\u06d8\u06d6\u06d8\u06e1\u06da\u06e1\u06d8"
                                                            : "\u06d9\u06e6\u06e5\u06d8\u06eb\u06db\u06df\u06d9\u06e4\u06e8\u06d8\u06df\u06e0\u06df\u06d8\u06d9\u06e5\u06e1\u06e8\u06e4\u06db\u06d7\u06d6\u06d8\u06e8\u06e2\u06e4\u06e8\u06d9\u06e8\u06d8\u06eb\u06ec\u06e7\u06db\u06e7\u06e4\u06e1\u06df\u06d7\u06d9\u06e7\u06df\u06e6\u06eb\u06e8\u06e5\u06e5\u06ec\u06d6\u06e1\u06e5\u06e6\u06e0\u06e7\u06e8\u06ec\u06d8";
                                                    continue;
                                                // Sets a middle-loop state and returns to that loop
                                                // with continue l2; the innermost loop has no other
                                                // exit.
                                                case 246856831:
                                                    state1 = "\u06e5\u06dc\u06d6\u06d8\u06d7\u06e0\u06e5\u06d8\u06e4\u06e5\u06d9\u06e4\u06e0\u06df\u06e8\u06d8\u06dc\u06d8\u06d8\u06d8\u06e4\u06d6\u06e7\u06eb\u06da\u06df\u06d7\u06db\u06d6\u06e6\u06d6\u06eb\u06e8\u06d8";
                                                    continue l2;
                                                case 918149537:
                                                    state1 = "\u06e4\u06d6\u06e1\u06d8\u06dc\u06e6\u06e6\u06d8\u06da\u06e8\u06e2\u06d9\u06d6\u06dc\u06e8\u06e7\u06e5\u06d7\u06eb\u06e8\u06d9\u06da\u06e6\u06d6\u06da\u06e0\u06eb\u06e5\u06e5\u06d6\u06df\u06e8\u06ec\u06da\u06e6\u06dc\u06dc\u06d8\u06e4\u06e5\u06db\u06e1\u06df\u06df\u06e8\u06e8\u06e4\u06e7\u06e2\u06e5";
                                                    continue l2;
                                                case 1112468075:
                                                    state2 = "\u06e5\u06e5\u06e8\u06db\u06d6\u06e4\u06e5\u06d9\u06ec\u06e7\u06d8\u06e1\u06e1\u06d6\u06e5\u06df\u06db\u06e6\u06e6\u06e2\u06d6\u06d8\u06ec\u06e6\u06d6\u06df\u06e7\u06d6\u06d8\u06e1\u06e4\u06dc\u06d8\u06eb\u06e4\u06e7\u06dc\u06dc\u06dc\u06e4\u06d8\u06da\u06e2\u06ec\u06e6\u06da\u06d6\u06d8\u06d9\u06da\u06e6\u06dc\u06e2\u06e7\u06ec\u06ec\u06e8\u06d8";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                // No fall-through reaches this case, because the inner loop above
                                // leaves only through continue l2.
                                case 1079543131:
                                    state1 = "\u06df\u06d8\u06e5\u06d8\u06e5\u06e4\u06e2\u06e2\u06eb\u06d9\u06ec\u06e6\u06d6\u06d8\u06e8\u06e4\u06e6\u06d8\u06da\u06eb\u06ec\u06da\u06d8\u06d8\u06d8\u06e2\u06d6\u06df\u06da\u06d9\u06e1\u06d8\u06d7\u06e5\u06da\u06ec\u06e4\u06e6\u06d8\u06e7\u06d7\u06e8\u06df\u06d7\u06e1\u06d8\u06d9\u06e7";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 711904124:
                    state = "\u06df\u06d8\u06dc\u06d9\u06e6\u06dc\u06da\u06d9\u06dc\u06d8\u06e7\u06d6\u06e1\u06d8\u06df\u06df\u06e8\u06d8\u06dc\u06d8\u06d7\u06e6\u06db\u06e5\u06d8\u06df\u06e5\u06da\u06eb\u06e5\u06d8\u06d9\u06d8\u06ec\u06e1\u06df\u06d9\u06df\u06dc\u06e1\u06d8";
                    continue;
                // Kotlin's parameter check throws, naming the parameter "it", when dialog is null;
                // the dialog is otherwise unused by this method.
                case 899880510:
                    Intrinsics.checkNotNullParameter(dialog, "it");
                    state = "\u06eb\u06e7\u06e5\u06d8\u06da\u06db\u06d8\u06e7\u06e7\u06e8\u06d8\u06da\u06e4\u06d9\u06df\u06db\u06e8\u06df\u06e7\u06d9\u06df\u06e2\u06e5\u06db\u06e7\u06da\u06e5\u06e7\u06e6\u06d8\u06e4\u06e6\u06e7\u06e4\u06eb\u06db\u06dc\u06db\u06eb";
                    continue;
                // The only exit from the typed invoke.
                case 1970029918:
                    return;
                default:
                    continue;
            }
        }
    }
}
