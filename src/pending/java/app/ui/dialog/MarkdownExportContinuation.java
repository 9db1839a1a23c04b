/*
 * Adapts a no-argument dismiss callback into a one-argument Kotlin function, so it can be passed
 * where a handler taking a ParamChecker is expected. The generic invoke casts its argument to
 * ParamChecker, hands it to the typed invoke and returns Unit.INSTANCE as the function result. The
 * typed invoke rejects a null argument and reads onDismiss into a local. It then tests that local
 * against null to choose its next state, and one of its cases calls the callback. Both methods run
 * as loops over a string state whose hashCode, mixed with fixed constants, picks the next switch
 * case until a case returns.
 */
package app.ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.util.ParamChecker;

/**
 * Implements raw Function1, so callers see invoke(Object) returning Object; the typed overload is
 * reached through that bridge or by a direct call on this class.
 */
public final class MarkdownExportContinuation extends Lambda implements Function1 {
    /**
     * The constructor stores this without any check, so it can be null; the typed invoke tests its
     * local copy against null rather than trusting the field.
     */
    public final Function0<Unit> onDismiss;

    public MarkdownExportContinuation(Function0<Unit> function0) {
        // Arity 1 tells the Lambda base that this function takes one parameter, matching
        // Function1's single argument.
        super(1);
        this.onDismiss = function0;
    }

    // Forwards to the typed invoke and returns Unit.
    @Override
    public Object invoke(Object obj) {
        String str = "\u06e8\u06e1\u06d7\u06dc\u06d7\u06e8\u06d8\u06e4\u06e6\u06e1\u06e8\u06e0\u06e7\u06dc\u06dc\u06eb\u06d8\u06e2\u06d8\u06d8\u06e2\u06e1\u06e4\u06e6\u06db\u06e8\u06d8\u06e1\u06dc\u06e7\u06d8\u06e1\u06d9\u06dc\u06d8";
        while (true) {
            // The switch key is the state string's hashCode XORed with four constants, so a case
            // runs only when the current state hashes to its label; every case except the
            // returning one assigns a new state and loops again.
            switch (str.hashCode() ^ 0x3b6 ^ 0x3eb ^ 0x292 ^ 0xecc5a918) {
                case -2131960470:
                    // Function1 must return an Object, so a Unit-valued function hands back the
                    // shared Unit.INSTANCE instead of null.
                    return Unit.INSTANCE;
                case -1903493419:
                    str = "\u06e1\u06dc\u06e5\u06d8\u06e5\u06e4\u06e4\u06ec\u06d6\u06e7\u06e4\u06db\u06ec\u06e6\u06df\u06e0\u06db\u06e4\u06e4\u06e7\u06d6\u06e5\u06d8\u06e0\u06ec\u06e4\u06e0\u06d7\u06e6\u06d7\u06d7\u06e1\u06e4\u06e7\u06e7\u06eb\u06e8\u06e5\u06dc\u06db\u06d8\u06db\u06e2";
                    continue;
                case -925124288:
                    // The cast throws ClassCastException for an argument of any other type; a null
                    // argument passes the cast and is then rejected by the typed invoke's
                    // parameter check.
                    invoke((ParamChecker) obj);
                    str = "\u06dc\u06e5\u06da\u06da\u06d7\u06e8\u06db\u06e7\u06e4\u06d9\u06e5\u06e1\u06d8\u06e5\u06e8\u06e0\u06d7\u06eb\u06e1\u06d8\u06d7\u06ec\u06e1\u06db\u06e6\u06e6\u06d8\u06eb\u06ec\u06dc\u06d6\u06e1\u06d8\u06d8\u06e8\u06e0\u06ec\u06ec\u06d9";
                    continue;
                case 210787321:
                    str = "\u06d8\u06d7\u06df\u06e7\u06da\u06da\u06dc\u06e5\u06e2\u06df\u06d6\u06db\u06e8\u06e5\u06d8\u06dc\u06df\u06e0\u06ec\u06d8\u06e6\u06ec\u06e6\u06e0\u06d6\u06d8\u06e7\u06e7\u06e7\u06e7";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Runs the dismiss callback when one is set.
    public final void invoke(ParamChecker paramChecker) {
        // Starts as null and is filled from onDismiss in one case, so the null test and the call
        // both act on that single local value.
        Function0<Unit> function0 = null;
        String str = "\u06e5\u06e0\u06e4\u06d6\u06e0\u06d7\u06ec\u06e6\u06e5\u06d8\u06d6\u06e7\u06d6\u06e2\u06d8\u06e7\u06d8\u06dc\u06db\u06e8\u06eb\u06d9\u06e6\u06e8\u06e1\u06d9\u06d8\u06e6\u06db\u06da\u06d8\u06e8\u06d8\u06e5\u06e8\u06e7\u06d8\u06e0\u06d8\u06d8\u06e1\u06da\u06e2\u06e6\u06e1\u06e1\u06d8\u06da\u06e6\u06dc\u06eb\u06df\u06d8\u06d8";
        outer:
        while (true) {
            // Same dispatch scheme as the bridge method, but with its own XOR constants and three
            // nested loops: this outer one, the branch loop labelled middle, and an innermost
            // check loop.
            switch (str.hashCode() ^ 0x365 ^ 0x1ee ^ 0x3e0 ^ 0x8eab4c85) {
                case -719815778:
                    str = "\u06da\u06e5\u06d7\u06da\u06e1\u06ec\u06d9\u06e5\u06eb\u06d6\u06e2\u06ec\u06da\u06dc\u06d8\u06d8\u06dc\u06d8\u06e1\u06ec\u06e6\u06dc\u06d8\u06eb\u06dc\u06e8\u06ec\u06ec\u06d9\u06d8\u06d6\u06e5";
                    continue;
                case -541619624:
                    // Throws when the argument is null, naming the parameter "it"; past this check
                    // the argument is not used again, so its contents never affect the result.
                    Intrinsics.checkNotNullParameter(paramChecker, "it");
                    str = "\u06e0\u06df\u06d9\u06e4\u06eb\u06eb\u06d9\u06e5\u06e0\u06e7\u06dc\u06d7\u06e5\u06dc\u06d8\u06e7\u06d7\u06e1\u06d8\u06e0\u06e2\u06e1\u06d9\u06e2\u06e0\u06df\u06e1\u06d6\u06e2\u06eb\u06e5\u06e7\u06d6\u06e5\u06e4\u06eb\u06e4\u06e5\u06e7\u06d8\u06df\u06da\u06e7\u06d6\u06eb\u06d8\u06e7\u06dc\u06e6\u06d8\u06dc\u06e8\u06d8\u06e7\u06e8\u06d9";
                    continue;
                case 385319879:
                    function0 = this.onDismiss;
                    str = "\u06e7\u06db\u06e6\u06d8\u06e1\u06dc\u06d6\u06d8\u06db\u06df\u06e8\u06d9\u06e2\u06e2\u06db\u06e7\u06eb\u06e6\u06e8\u06d8\u06da\u06e5\u06e8\u06d8\u06db\u06d8\u06e7\u06d7\u06d6\u06e0\u06e8\u06df\u06ec\u06d6\u06d8\u06e7\u06d8\u06d7\u06e0\u06e8\u06d8\u06e6\u06e4\u06df\u06db\u06e5\u06ec";
                    continue;
                case 852204216:
                    // Runs the callback with no arguments; its Unit result is discarded, and any
                    // exception it throws propagates out of this method.
                    function0.invoke();
                    str = "\u06da\u06eb\u06e2\u06e1\u06df\u06d9\u06db\u06db\u06e1\u06d8\u06db\u06e2\u06e8\u06d8\u06e4\u06e8\u06d8\u06db\u06e5\u06dc\u06d8\u06d9\u06e1\u06e8\u06d8\u06dc\u06d8\u06e2\u06e5\u06da\u06db\u06eb\u06e6\u06d8\u06eb\u06df\u06d8\u06d8\u06e2\u06e1\u06df\u06e2\u06d9\u06e8\u06d8\u06d6\u06ec\u06e4";
                    continue;
                case 1312184112:
                    return;
                case 1662081519: {
                    // Branches on whether the callback is present.
                    String branch = "\u06d8\u06e6\u06e2\u06eb\u06e1\u06e6\u06d8\u06e5\u06e8\u06e6\u06d8\u06eb\u06e7\u06e8\u06d8\u06d8\u06eb\u06e5\u06e7\u06df\u06d6\u06df\u06d9\u06d9\u06d6\u06e8\u06d7\u06d8\u06df\u06e6\u06d8\u06dc\u06e7\u06db\u06d7\u06da\u06ec\u06e7\u06ec\u06d6\u06d8";
                    // Inside this loop, continue middle re-dispatches with a new branch state,
                    // while continue outer leaves it and resumes the top-level loop with the state
                    // just stored in str.
                    middle:
                    while (true) {
                        switch (branch.hashCode() ^ 0x43ee2211) {
                            case 371580911:
                                str = "\u06df\u06e2\u06ec\u06db\u06db\u06d7\u06eb\u06e5\u06db\u06e2\u06e6\u06e5\u06df\u06e5\u06e2\u06d8\u06ec\u06d8\u06e7\u06ec\u06d8\u06e6\u06d7\u06e5\u06d8\u06df\u06e6\u06ec\u06e2\u06d8\u06e8\u06d8\u06e8\u06e5\u06d6\u06e8\u06df\u06df\u06da\u06e2\u06dc\u06e0\u06eb\u06db\u06e4\u06ec\u06d8\u06dc\u06e2\u06d7";
                                continue outer;
                            case 1721840729: {
                                String check = "\u06e6\u06e1\u06d8\u06da\u06e1\u06d8\u06e6\u06e5\u06e8\u06d8\u06ec\u06e6\u06e1\u06d8\u06df\u06e0\u06d6\u06d8\u06d9\u06e7\u06eb\u06d6\u06e4\u06e2\u06e8\u06d6\u06e4\u06e0\u06ec\u06e6\u06db\u06e1\u06d8\u06d8";
                                while (true) {
                                    // The innermost loop uses a single XOR constant; it can only
                                    // set check or branch, so it hands control back through the
                                    // middle label rather than touching str.
                                    switch (check.hashCode() ^ 0xda1ab39d) {
                                        case -2031304217:
                                            check = "\u06da\u06d9\u06da\u06d6\u06d7\u06e0\u06e6\u06ec\u06e4\u06dc\u06e6\u06df\u06e0\u06e2\u06db\u06db\u06e6\u06d9\u06d7\u06d6\u06d8\u06ec\u06e2\u06d8\u06d8\u06d6\u06db\u06eb\u06d8\u06ec\u06e7\u06e0\u06e8\u06eb\u06dc\u06e1\u06e7\u06e2\u06d6\u06d8\u06d8\u06e5\u06e4\u06db\u06e8\u06d6\u06e2\u06e8\u06db\u06e6";
                                            continue;
                                        case 822952397:
                                            branch = "\u06e5\u06e8\u06e6\u06e0\u06d7\u06d6\u06ec\u06e6\u06da\u06d7\u06e6\u06d8\u06eb\u06e7\u06e4\u06d9\u06e6\u06e5\u06e1\u06d7\u06e7\u06e2\u06ec\u06d6\u06d8\u06e6\u06dc\u06e4\u06e0\u06e8\u06e6\u06da\u06ec\u06e5\u06e5\u06d9\u06df\u06e0\u06e8\u06e6\u06d8\u06e1\u06ec\u06e1\u06d6\u06d8\u06db\u06e4\u06e4\u06e7\u06d7";
                                            continue middle;
                                        case 1026585701:
                                            // The only data-dependent choice in the method: which
                                            // of these two states is stored depends on whether the
                                            // local callback is null, and the rest of the path
                                            // follows from that choice.
                                            check = function0 != null
                                                    ? "\u06d8\u06e8\u06db\u06d7\u06e8\u06e5\u06d6\u06ec\u06da\u06e2\u06e7\u06e2\u06e7\u06db\u06e1\u06d8\u06e1\u06e5\u06e5\u06d8\u06e0\u06e8\u06e8\u06d8\u06df\u06da\u06e5\u06d7\u06d8\u06e1\u06d8\u06dc\u06e6\u06e7\u06e0\u06e5\u06d9\u06d7\u06ec\u06d6\u06e5\u06ec\u06eb\u06da"
                                                    : "\u06dc\u06df\u06d9\u06d6\u06da\u06d9\u06db\u06dc\u06e8\u06e5\u06ec\u06db\u06e6\u06d7\u06eb\u06d7\u06d7\u06d6\u06e1\u06ec\u06df\u06d9\u06eb\u06e5\u06e4\u06dc\u06d6\u06d9\u06ec\u06da";
                                            continue;
                                        case 2122463841:
                                            branch = "\u06dc\u06d9\u06e5\u06e0\u06d7\u06e0\u06dc\u06db\u06e5\u06e2\u06e7\u06d8\u06e0\u06d8\u06e8\u06d8\u06d6\u06eb\u06e2\u06e0\u06e5\u06d9\u06d7\u06e1\u06db\u06ec\u06d6\u06e4\u06d8";
                                            continue middle;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            case 1804158668:
                                // Stores the same outer state as the assignment right after the
                                // callback call, so this path and the call path continue from the
                                // same point in the outer loop.
                                str = "\u06da\u06eb\u06e2\u06e1\u06df\u06d9\u06db\u06db\u06e1\u06d8\u06db\u06e2\u06e8\u06d8\u06e4\u06e8\u06d8\u06db\u06e5\u06dc\u06d8\u06d9\u06e1\u06e8\u06d8\u06dc\u06d8\u06e2\u06e5\u06da\u06db\u06eb\u06e6\u06d8\u06eb\u06df\u06d8\u06d8\u06e2\u06e1\u06df\u06e2\u06d9\u06e8\u06d8\u06d6\u06ec\u06e4";
                                continue outer;
                            case 2051532579:
                                branch = "\u06d6\u06d8\u06da\u06d6\u06dc\u06e7\u06e6\u06eb\u06e6\u06da\u06e1\u06e0\u06e6\u06e6\u06e5\u06ec\u06d9\u06e4\u06d8\u06d8\u06e4\u06e6\u06e1\u06db\u06da\u06dc\u06d6\u06d8\u06ec\u06e6\u06eb";
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                case 1700812328:
                    str = "\u06dc\u06e1\u06da\u06da\u06d7\u06e4\u06eb\u06e0\u06e4\u06d6\u06d8\u06e1\u06ec\u06d6\u06d6\u06d6\u06df\u06e6\u06d8\u06e1\u06dc\u06e2\u06e4\u06dc\u06e7\u06d8\u06d8\u06e8\u06e8\u06d8\u06d6\u06e4\u06d8\u06e5\u06e2\u06eb\u06e2\u06d7\u06da\u06d9\u06d7\u06e8\u06d9\u06e4\u06e1\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
