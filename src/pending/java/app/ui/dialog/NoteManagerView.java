/*
 * Adapts a no-argument callback into a one-argument Kotlin function over NoteDialog, so code
 * expecting a dialog handler can run the stored callback. The Object-typed bridge invoke casts its
 * argument, delegates to the typed invoke, then returns Unit. The typed invoke walks a
 * string-keyed state machine whose states check the dialog argument for null, copy the stored
 * callback into a local, branch on whether that local is null, and call it. The only shared state
 * is the callback captured at construction, which the typed invoke reads from the field.
 */
package app.ui.dialog;

import app.widget.widget.NoteDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Extends Lambda with arity one so Kotlin code can hold it as a (NoteDialog) -> Unit value;
 * nothing in it changes after construction.
 */
public final class NoteManagerView extends Lambda implements Function1<NoteDialog, Unit> {
    /**
     * Callback captured at construction; the field is final, so every invocation reads the same
     * reference, which may be null because the constructor does not check it.
     */
    public final /* synthetic */ Function0<Unit> $onNegative;

    public NoteManagerView(Function0<Unit> function0) {
        // Arity 1 tells the Lambda base class how many arguments invoke takes, matching Function1.
        super(1);
        this.$onNegative = function0;
    }

    // Control flow is flattened into a state machine keyed on string hashes.
    @Override // kotlin.jvm.functions.Function1
    public /* bridge */ /* synthetic */ Object invoke(Object obj) {
        // Starting state; each pass recomputes the key from the current string, and only the case
        // returning Unit.INSTANCE leaves the method.
        String str = "\u06e0\u06e8\u06e8\u06d8\u06d6\u06e4\u06e5\u06d9\u06d7\u06d8\u06d8\u06da\u06e5\u06e8\u06d8\u06e4\u06e0\u06d6\u06ec\u06d8\u06d8\u06e0\u06df\u06e5\u06d8\u06db\u06d6\u06e1\u06d8\u06d7\u06da\u06e7\u06d9\u06e0\u06e1\u06e6\u06da\u06dc\u06e6\u06d8\u06dc";
        while (true) {
            // The XOR chain folds the string hash into a case key; a state whose key matched no
            // case would repeat the loop unchanged, since there is no default branch.
            switch (str.hashCode() ^ 0xfa ^ 0x1c3 ^ 0x6b ^ 0x7086df91) {
                case -406737398:
                    str = "\u06d6\u06df\u06d8\u06d8\u06e6\u06eb\u06e0\u06e2\u06d9\u06d9\u06e8\u06db\u06e6\u06ec\u06e5\u06d9\u06d6\u06e1\u06d6\u06d8\u06d6\u06e6\u06e6\u06d8\u06e8\u06db\u06da\u06e8\u06d8\u06ec\u06e2\u06ec\u06e5\u06e0\u06da\u06e7\u06e5\u06df\u06dc\u06d8\u06d9\u06d9\u06e6\u06d8\u06e5\u06ec\u06ec";
                    break;
                case -53359671:
                    // Casts the raw argument to NoteDialog, so a caller passing another type gets
                    // ClassCastException before the typed logic runs; null passes the cast and is
                    // rejected inside the typed invoke.
                    invoke((NoteDialog) obj);
                    str = "\u06e2\u06e4\u06e1\u06d8\u06df\u06e8\u06e1\u06e4\u06eb\u06d8\u06d8\u06e8\u06e4\u06e2\u06d8\u06db\u06d9\u06d7\u06e2\u06eb\u06e2\u06d7\u06eb\u06d6\u06dc\u06d8\u06d7\u06e5\u06e8\u06d8\u06e7\u06e7\u06eb\u06e4\u06e8\u06dc\u06d8\u06df\u06eb\u06e0\u06eb\u06d9\u06e2\u06d6\u06e0\u06da\u06d8\u06e7\u06e4\u06e7\u06da\u06e2\u06d9\u06d6\u06d8\u06d8\u06d7\u06e6";
                    break;
                case 1554485356:
                    // Function1 requires a return value, and Unit.INSTANCE is the singleton Kotlin
                    // uses for no result.
                    return Unit.INSTANCE;
                case 1805383301:
                    str = "\u06e4\u06e8\u06e4\u06d8\u06e1\u06e7\u06ec\u06ec\u06d7\u06e5\u06db\u06df\u06e1\u06dc\u06e4\u06e2\u06df\u06d7\u06d7\u06e5\u06dc\u06d6\u06e7\u06d8\u06e6\u06db\u06d7\u06d6\u06e1\u06df\u06d7\u06e4\u06e4\u06db\u06db\u06eb\u06e0\u06e8\u06e5\u06df\u06d8\u06ec\u06d8\u06d7\u06df\u06dc\u06e1\u06d8";
                    break;
            }
        }
    }

    public final void invoke(NoteDialog noteDialog) {
        // Local copy of the callback; it stays null until the state that reads the field runs, so
        // that state must come before the null branch and the call.
        Function0<Unit> function0 = null;
        String str = "\u06e8\u06e0\u06e5\u06d8\u06da\u06eb\u06df\u06e0\u06eb\u06e6\u06e5\u06da\u06e6\u06d8\u06d8\u06e6\u06d7\u06eb\u06e7\u06e6\u06dc\u06e1\u06d8\u06e6\u06ec\u06e4\u06e4\u06e7\u06e8\u06d8\u06e2\u06da\u06d8\u06d8\u06e8\u06d7\u06eb\u06e8\u06eb\u06d6\u06d8\u06ec\u06d7\u06e5\u06df\u06e7\u06d8\u06d8\u06e8\u06e0\u06e6";
        outer:
        while (true) {
            // Outer dispatcher; the inner loops hand control back here with a labeled continue
            // after setting str, which makes this switch evaluate the new state.
            switch (str.hashCode() ^ 0x1de ^ 0x1c8 ^ 0x3da ^ 0x3d2cdd78) {
                case -1181192239:
                    function0 = this.$onNegative;
                    str = "\u06e6\u06e6\u06e7\u06d9\u06eb\u06df\u06d6\u06d9\u06d8\u06d8\u06e0\u06d7\u06da\u06e7\u06e6\u06e1\u06d8\u06eb\u06da\u06e7\u06e5\u06e6\u06db\u06d7\u06d8\u06d8\u06d8\u06da\u06e6\u06d6\u06d8\u06d9\u06d7\u06d7\u06e6\u06e2\u06dc\u06d8\u06d9\u06e1\u06ec\u06da\u06e2\u06e4";
                    break;
                case -699557641:
                    // Only exit of the typed invoke; the callback's Unit result is not kept.
                    return;
                case -458873329:
                    // Kotlin's non-null parameter check: throws when noteDialog is null, reporting
                    // the parameter under the name "it".
                    Intrinsics.checkParameterIsNotNull(noteDialog, "it");
                    str = "\u06e1\u06ec\u06da\u06df\u06d9\u06e6\u06d8\u06e6\u06e1\u06ec\u06e2\u06d9\u06dc\u06d9\u06d6\u06e6\u06e6\u06e5\u06e8\u06d8\u06e5\u06d8\u06d8\u06e1\u06df\u06e6\u06e5\u06ec\u06e5\u06e5\u06d8";
                    break;
                case 98325859:
                    // Runs the callback with no arguments; function0 must be non-null whenever
                    // this state is reached, or the call throws NullPointerException.
                    function0.invoke();
                    str = "\u06e2\u06eb\u06e1\u06e2\u06e6\u06d6\u06e8\u06dc\u06d8\u06e6\u06d9\u06d6\u06e2\u06e4\u06dc\u06dc\u06e4\u06d6\u06db\u06d7\u06dc\u06d6\u06dc\u06e5\u06d8\u06d6\u06d8\u06d6\u06e7\u06d6\u06e2\u06e5\u06e6\u06dc\u06da\u06e2\u06da\u06e6\u06da\u06e5\u06e7\u06ec\u06d7";
                    break;
                case 315731989:
                    str = "\u06df\u06e6\u06e4\u06e4\u06e8\u06e7\u06d8\u06df\u06e1\u06e4\u06da\u06e8\u06e6\u06d8\u06e4\u06d8\u06e5\u06d8\u06d7\u06e2\u06e5\u06da\u06da\u06d9\u06d9\u06e6\u06df\u06e5\u06d7\u06e1\u06df\u06e2\u06db\u06d7\u06da\u06da\u06df\u06e6\u06d6\u06d8";
                    break;
                case 839463331:
                    str = "\u06d8\u06d8\u06df\u06dc\u06e1\u06df\u06d7\u06db\u06db\u06ec\u06db\u06e7\u06dc\u06df\u06d6\u06d8\u06e6\u06db\u06e7\u06e0\u06e4\u06e4\u06e2\u06e0\u06d6\u06d8\u06e1\u06e5\u06d8\u06d8\u06e4\u06d6\u06df\u06e7\u06e4\u06e6\u06d8\u06d6\u06eb\u06df";
                    break;
                case 2009868764: {
                    // Second-level state machine with its own key constant; it leaves only by
                    // setting str and continuing the outer loop.
                    String str2 = "\u06df\u06e5\u06d8\u06d8\u06d7\u06d8\u06e6\u06d8\u06e4\u06e5\u06e1\u06d8\u06e2\u06d7\u06e5\u06d8\u06e1\u06d8\u06e2\u06e8\u06d6\u06d8\u06e4\u06eb\u06e4\u06e0\u06eb\u06da\u06db\u06df\u06d9\u06e1\u06e1\u06e5\u06d8\u06da\u06eb\u06d7\u06e4\u06e8\u06dc";
                    middle:
                    while (true) {
                        // Keys here use a single XOR constant, separate from the outer one, so
                        // inner state strings are matched only against these cases.
                        switch (str2.hashCode() ^ 0x974fb667) {
                            case -1134019804:
                                str = "\u06e7\u06e5\u06e1\u06d8\u06d9\u06d7\u06dc\u06d8\u06e1\u06ec\u06dc\u06d9\u06dc\u06e7\u06d8\u06e7\u06e7\u06ec\u06eb\u06ec\u06ec\u06da\u06e2\u06e6\u06e5\u06d7\u06da\u06e2\u06dc\u06d7\u06d8\u06d9\u06e8\u06db\u06df\u06d6\u06e8\u06d9\u06e0\u06da\u06d6\u06e1\u06da\u06ec\u06e5\u06e4\u06d8\u06e1\u06d8\u06dc\u06e6\u06e0";
                                continue outer;
                            case -748832649: {
                                String str3 = "\u06e4\u06d9\u06dc\u06d8\u06ec\u06e0\u06db\u06eb\u06e4\u06e6\u06d8\u06e0\u06df\u06d6\u06d8\u06df\u06d9\u06e1\u06e7\u06e1\u06d8\u06d8\u06e1\u06d8\u06e5\u06d8\u06da\u06dc\u06e1\u06d8\u06db\u06d8\u06dc\u06dc\u06e4\u06da\u06ec\u06e7\u06da\u06e7\u06dc\u06df\u06e4\u06e5\u06d7\u06d7\u06db\u06db\u06e4\u06e8\u06d8\u06d7\u06e7\u06d8\u06d8";
                                // Innermost loop; it exits only by setting str2 and continuing the
                                // middle loop, never by returning.
                                while (true) {
                                    switch (str3.hashCode() ^ 0x26ad48f1) {
                                        case -2099266152:
                                            str2 = "\u06db\u06e5\u06e8\u06d8\u06d6\u06d9\u06df\u06d6\u06d9\u06ec\u06df\u06d9\u06e8\u06df\u06d8\u06e4\u06e4\u06e4\u06e6\u06d8\u06e7\u06df\u06e6\u06e0\u06d7\u06d8\u06d8\u06d7\u06db\u06da\u06e0\u06e1\u06dc\u06d8\u06e6\u06ec\u06e6\u06e0\u06e1\u06dc\u06d8\u06e1\u06e5\u06e1\u06da\u06da\u06d8";
                                            continue middle;
                                        case 360775026:
                                            // The only data-dependent transition in the method:
                                            // the next inner state depends on whether the local
                                            // callback is null, while every other state sets a
                                            // fixed successor.
                                            str3 = function0 != null
                                                    ? "\u06e6\u06e8\u06e6\u06d8\u06e2\u06df\u06e1\u06dc\u06e5\u06e4\u06d6\u06d6\u06d8\u06d6\u06e0\u06e6\u06d6\u06eb\u06d8\u06d8\u06d9\u06eb\u06e4\u06e5\u06ec\u06dc\u06dc\u06e5\u06e2\u06e6\u06e7\u06eb\u06e8\u06d7\u06df\u06e0\u06e1\u06eb"
                                                    : "\u06ec\u06dc\u06e6\u06d8\u06e6\u06eb\u06e0\u06dc\u06db\u06da\u06e5\u06d7\u06dc\u06d8\u06e1\u06eb\u06e5\u06d8\u06e7\u06e4\u06d9\u06df\u06eb\u06d8\u06d8\u06da\u06d9\u06dc\u06e2\u06e2\u06db\u06e1\u06eb\u06e7\u06e7\u06ec\u06e6\u06d6\u06e7\u06df\u06e8\u06d7\u06e6\u06e8\u06d9\u06e8\u06d8";
                                            break;
                                        case 761819683:
                                            str3 = "\u06d9\u06e5\u06e6\u06d8\u06d6\u06e1\u06e5\u06e1\u06e6\u06df\u06db\u06e7\u06d9\u06e0\u06db\u06dc\u06e1\u06dc\u06e5\u06e0\u06d6\u06e1\u06d8\u06db\u06da\u06d6\u06d8\u06d6\u06e4\u06ec\u06e4\u06e8\u06e5";
                                            break;
                                        case 1694709718:
                                            str2 = "\u06df\u06df\u06e6\u06d8\u06da\u06e7\u06e0\u06df\u06db\u06e8\u06eb\u06e2\u06e1\u06d8\u06e5\u06d6\u06df\u06e2\u06d8\u06e4\u06dc\u06e0\u06e0\u06ec\u06d9\u06e6\u06d8\u06ec\u06d8\u06d8\u06e0\u06e5\u06e6\u06dc\u06d7\u06e6\u06d8\u06e5\u06e5\u06e0\u06e2\u06e4\u06e0\u06e5\u06e2\u06e1\u06d8\u06d6\u06d9\u06e8\u06d8\u06da\u06e5\u06e7";
                                            continue middle;
                                    }
                                }
                            }
                            case 1188968627:
                                str2 = "\u06e1\u06e5\u06e5\u06d8\u06d6\u06df\u06ec\u06d8\u06d8\u06e6\u06e4\u06d8\u06e1\u06ec\u06e4\u06d7\u06d7\u06dc\u06e5\u06eb\u06e4\u06e6\u06d8\u06da\u06e7\u06db\u06e2\u06ec\u06dc\u06eb\u06db\u06e8\u06d8\u06d6\u06df\u06d8\u06e5\u06e6\u06d8\u06db\u06ec\u06d8\u06d8\u06da\u06e7\u06ec";
                                break;
                            case 1801043220:
                                // Sets the same outer state that follows the callback call, so
                                // this path and the path through the call continue from one shared
                                // state.
                                str = "\u06e2\u06eb\u06e1\u06e2\u06e6\u06d6\u06e8\u06dc\u06d8\u06e6\u06d9\u06d6\u06e2\u06e4\u06dc\u06dc\u06e4\u06d6\u06db\u06d7\u06dc\u06d6\u06dc\u06e5\u06d8\u06d6\u06d8\u06d6\u06e7\u06d6\u06e2\u06e5\u06e6\u06dc\u06da\u06e2\u06da\u06e6\u06da\u06e5\u06e7\u06ec\u06d7";
                                continue outer;
                        }
                    }
                }
            }
        }
    }
}
