/*
 * Wraps an optional one-argument callback, onPositive, as a Kotlin Function1 that hands each
 * ParamChecker it receives to that callback. The untyped invoke(Object) casts its argument and
 * delegates to the typed invoke(ParamChecker), then returns Unit. Both methods run as a loop in
 * which a string's hashCode, mixed with fixed constants, picks the next switch case, and each case
 * sets a new string for the following pass. The typed invoke null-checks its argument, copies
 * onPositive into a local, tests that local against null, and calls it only when it is present.
 */
package app.ui.dialog;

import app.data.model.ParamChecker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Kotlin's Lambda so instances carry an arity and can be used wherever a Kotlin
 * one-parameter function is expected.
 */
public final class BookInfoError extends Lambda implements Function1 {
    /**
     * Set once in the constructor and never reassigned here; it may be null, which the typed
     * invoke tolerates by skipping the call.
     */
    public final Function1<ParamChecker, Unit> onPositive;

    /**
     * The parameter accepts a function over ParamChecker or any supertype of it, so a handler
     * written for a broader type can be passed in.
     */
    public BookInfoError(Function1<? super ParamChecker, Unit> function1) {
        // Passes arity 1 to Lambda, matching the single ParamChecker parameter of Function1.
        super(1);
        // The cast stores the wildcard-typed function under the exact ParamChecker type so the
        // typed invoke can call it directly.
        this.onPositive = (Function1<ParamChecker, Unit>) function1;
    }

    // Bridge for the erased Function1 signature.
    @Override
    public Object invoke(Object obj) {
        String str = "\u06e0\u06d9\u06d8\u06d8\u06d8\u06da\u06e8\u06d8\u06e2\u06d8\u06d6\u06d9\u06e5\u06e7\u06d8\u06d6\u06eb\u06eb\u06e7\u06ec\u06da\u06d8\u06e0\u06e1\u06e5\u06eb\u06d6\u06d8\u06d6\u06d7\u06dc\u06d7\u06e1\u06ec\u06e1\u06df\u06e1\u06d8\u06e5\u06e7\u06e0";
        while (true) {
            // Each pass hashes the current string and XORs the hash with constants to get a case
            // label; the loop ends only through a return in one of the cases.
            switch ((((str.hashCode() ^ 881) ^ 532) ^ 862) ^ -827424479) {
                case -1744147352:
                    // Returns Unit.INSTANCE because Function1's erased contract requires an Object
                    // result, and Kotlin callers expect Unit from a void-like function.
                    return Unit.INSTANCE;
                case 671964031:
                    // The cast fails with ClassCastException if a caller passes anything other
                    // than a ParamChecker through the untyped entry point.
                    invoke((ParamChecker) obj);
                    str = "\u06e6\u06e4\u06ec\u06df\u06d8\u06db\u06d9\u06e4\u06eb\u06e8\u06e6\u06d8\u06ec\u06d9\u06d8\u06d8\u06eb\u06e1\u06e6\u06d8\u06d7\u06ec\u06d7\u06e4\u06e2\u06e8\u06d8\u06e1\u06e2\u06d6\u06e6\u06d7\u06e1\u06d6\u06ec\u06db\u06e1\u06ec\u06d9\u06e5\u06d8\u06e5\u06da\u06eb";
                    break;
                case 968607592:
                    str = "\u06e2\u06e1\u06d8\u06df\u06e4\u06e6\u06d8\u06dc\u06d6\u06e7\u06d8\u06dc\u06e0\u06e5\u06d8\u06da\u06e2\u06e5\u06d8\u06e2\u06e2\u06e4\u06d8\u06d6\u06e1\u06d8\u06dc\u06d8\u06e2\u06d6\u06e5\u06d6\u06e5\u06ec\u06e1\u06d7\u06e8\u06e6\u06d8\u06eb\u06db\u06e6";
                    break;
                case 1895838748:
                    str = "\u06e8\u06d6\u06ec\u06dc\u06db\u06dc\u06e5\u06eb\u06d7\u06e1\u06e8\u06d8\u06eb\u06eb\u06ec\u06df\u06e1\u06db\u06e7\u06d6\u06e8\u06d7\u06e7\u06d9\u06e8\u06d8\u06e1\u06e8\u06d6\u06d6\u06d8";
                    break;
            }
        }
    }

    // Forwards the value to onPositive when one was given.
    public final void invoke(ParamChecker it) {
        // Starts as null so the local is definitely assigned before any case reads it; it only
        // becomes non-null when the step at the onPositive read has run and the field was set.
        Function1<ParamChecker, Unit> callback = null;
        String str = "\u06e8\u06e1\u06e2\u06da\u06e2\u06e5\u06d8\u06da\u06e1\u06e0\u06eb\u06e4\u06d8\u06d7\u06db\u06e6\u06d8\u06e2\u06da\u06d6\u06d8\u06ec\u06e6\u06ec\u06dc\u06e5\u06df\u06e2\u06e8\u06e6\u06d8\u06df\u06d8\u06eb";
        outer:
        while (true) {
            // Same hash-driven dispatch as the bridge method; the nested loops below leave only by
            // continuing this outer loop with a new string, so their results feed back into this
            // switch.
            switch ((((str.hashCode() ^ 748) ^ 640) ^ 577) ^ 196205611) {
                case -1535218296:
                    // Reads the field into a local so the null test and the later call use the
                    // same reference.
                    callback = this.onPositive;
                    str = "\u06da\u06e8\u06d6\u06e0\u06dc\u06dc\u06db\u06ec\u06d7\u06eb\u06d9\u06e1\u06d8\u06d9\u06da\u06d6\u06d8\u06e6\u06d8\u06dc\u06e2\u06dc\u06e7\u06d8\u06e2\u06e6\u06e6\u06d8\u06d7\u06e0\u06e8\u06e0\u06e2\u06d6\u06d8\u06da\u06db\u06e0\u06d6\u06e6\u06dc\u06d8\u06e4\u06db\u06d9\u06e8\u06e1\u06da\u06e1\u06eb\u06db\u06db\u06d8\u06e8\u06e8\u06ec\u06e8\u06d8\u06d6\u06d9\u06d6\u06d8";
                    break;
                case -489865862:
                    str = "\u06d6\u06e1\u06d6\u06e4\u06d7\u06e2\u06e0\u06eb\u06e0\u06e4\u06e6\u06d8\u06d7\u06dc\u06e8\u06eb\u06df\u06e8\u06d8\u06ec\u06e4\u06df\u06eb\u06e6\u06d8\u06da\u06e2\u06e1\u06d6\u06e6\u06d6";
                    break;
                case -340960669:
                    str = "\u06d6\u06d8\u06e5\u06d7\u06e7\u06eb\u06d9\u06d8\u06e4\u06da\u06e8\u06e8\u06eb\u06d7\u06e0\u06df\u06e0\u06e6\u06d8\u06d6\u06db\u06dc\u06db\u06e6\u06d8\u06e0\u06eb\u06e6\u06e8\u06df\u06e2\u06e1\u06d9\u06e6\u06d8\u06e1\u06e2\u06db\u06e2\u06e0\u06e6\u06e5\u06d7\u06e5\u06d8\u06df\u06e5\u06e8\u06da\u06ec\u06eb\u06da\u06d6\u06e5\u06d8\u06e2\u06e6\u06da";
                    break;
                case -113085495: {
                    String str2 = "\u06e0\u06eb\u06e6\u06d8\u06db\u06d7\u06e8\u06d8\u06d9\u06e5\u06db\u06ec\u06e0\u06e5\u06d8\u06e7\u06e0\u06dc\u06e7\u06e7\u06e5\u06da\u06e2\u06e8\u06e0\u06e8\u06d8\u06d8\u06ec\u06e1\u06df\u06d6\u06d9\u06e4\u06dc\u06d9\u06e4\u06db\u06eb\u06e6\u06d8\u06e7\u06d6\u06dc\u06e2\u06eb\u06d8\u06d8";
                    middle:
                    while (true) {
                        // Inner dispatch whose exits either continue the outer loop with a new
                        // string or move to the innermost loop that performs the null test.
                        switch (str2.hashCode() ^ -1520914073) {
                            case -1122119990:
                                str = "\u06da\u06d8\u06e5\u06d8\u06e5\u06e8\u06d8\u06d8\u06d6\u06eb\u06e5\u06d7\u06eb\u06d6\u06d7\u06db\u06e5\u06d8\u06dc\u06d7\u06e8\u06df\u06ec\u06ec\u06df\u06e7\u06eb\u06ec\u06e7\u06e1\u06d8\u06eb\u06e5\u06d7";
                                continue outer;
                            case -723849820:
                                str2 = "\u06e1\u06ec\u06e6\u06e0\u06e8\u06e5\u06e7\u06e4\u06dc\u06d8\u06da\u06e4\u06e6\u06db\u06e7\u06e4\u06eb\u06db\u06dc\u06d8\u06e1\u06d7\u06d9\u06e2\u06e7\u06d8\u06d8\u06e1\u06e6\u06d8\u06dc\u06e6\u06dc\u06e5\u06ec\u06e6\u06d8\u06e4\u06e1\u06e7";
                                break;
                            case -663193158: {
                                String str3 = "\u06df\u06d8\u06d9\u06d9\u06e7\u06e5\u06e0\u06d8\u06e5\u06ec\u06e1\u06e2\u06e5\u06d7\u06e0\u06e6\u06d7\u06dc\u06d8\u06d7\u06db\u06df\u06eb\u06d9\u06ec\u06e1\u06db\u06e1\u06d6\u06df\u06e1\u06e1\u06df\u06d7\u06e1\u06eb\u06e6\u06d8";
                                while (true) {
                                    switch (str3.hashCode() ^ 1268144260) {
                                        case -2051912007:
                                            // This is the only place where the presence of a
                                            // callback affects the path: a null callback and a
                                            // non-null one lead to different next strings and so
                                            // to different cases.
                                            str3 = callback != null
                                                    ? "\u06e7\u06e7\u06eb\u06e5\u06d8\u06dc\u06df\u06dc\u06d8\u06d6\u06eb\u06dc\u06da\u06dc\u06d8\u06e0\u06e1\u06d8\u06e7\u06e2\u06e7\u06e8\u06ec\u06eb\u06d9\u06e0\u06da\u06db\u06d8\u06d8"
                                                    : "\u06df\u06df\u06d8\u06ec\u06da\u06eb\u06e7\u06eb\u06db\u06da\u06e7\u06e5\u06d8\u06db\u06d6\u06df\u06ec\u06ec\u06d6\u06d8\u06e7\u06d6\u06e4\u06e1\u06e7\u06e6\u06e8\u06db\u06e1\u06da\u06e8\u06e4";
                                            break;
                                        case -1850748653:
                                            str2 = "\u06e8\u06dc\u06e5\u06d8\u06e4\u06e7\u06d6\u06d8\u06e4\u06d7\u06df\u06e2\u06df\u06e5\u06e6\u06d8\u06da\u06db\u06df\u06d9\u06e8\u06e7\u06d8\u06ec\u06e5\u06e5\u06d8\u06e7\u06e7\u06da\u06db\u06e8\u06da\u06d9\u06da\u06e6\u06db\u06dc";
                                            // Both exits of the innermost loop replace str2 and
                                            // resume the middle loop instead of touching the outer
                                            // string directly.
                                            continue middle;
                                        case 838081578:
                                            str3 = "\u06da\u06dc\u06ec\u06d9\u06e1\u06e2\u06dc\u06d7\u06e5\u06e2\u06df\u06df\u06e0\u06d8\u06d9\u06ec\u06da\u06dc\u06e4\u06e6\u06e4\u06eb\u06da\u06ec\u06ec\u06da\u06da\u06e0\u06e2\u06e6\u06e2\u06df\u06eb\u06db\u06d6\u06d8";
                                            break;
                                        case 1767957795:
                                            str2 = "\u06e7\u06e6\u06e5\u06d8\u06eb\u06e5\u06e5\u06e0\u06e0\u06eb\u06e4\u06e1\u06da\u06db\u06e0\u06db\u06d8\u06dc\u06e8\u06e4\u06da\u06d6\u06d8\u06e2\u06e2\u06e8\u06e1\u06e5\u06df\u06db\u06d7\u06da\u06d7\u06e2\u06e5\u06d8\u06d6\u06e2\u06d7\u06dc\u06e4\u06db\u06e4\u06df\u06e8\u06e2\u06df\u06d6\u06d8\u06e4\u06eb\u06d8\u06d8";
                                            continue middle;
                                    }
                                }
                            }
                            case 592295220:
                                str = "\u06e8\u06e6\u06e6\u06d8\u06dc\u06e8\u06e0\u06ec\u06d8\u06e7\u06da\u06d7\u06e4\u06e6\u06e2\u06d6\u06d8\u06eb\u06d8\u06e7\u06d8\u06d9\u06d7\u06e7\u06e1\u06e2\u06d9\u06e4\u06d8\u06d8\u06d6\u06eb\u06d9\u06d6\u06d9\u06d8\u06e7\u06e6\u06e1";
                                continue outer;
                        }
                    }
                }
                case 35201205:
                    // Throws, naming the parameter "it", if a null argument reaches this method,
                    // for example from Java code that ignores Kotlin's non-null declaration.
                    Intrinsics.checkNotNullParameter(it, "it");
                    str = "\u06e2\u06db\u06ec\u06df\u06e1\u06db\u06e0\u06e5\u06e7\u06d8\u06da\u06db\u06db\u06eb\u06e6\u06dc\u06d8\u06e1\u06e1\u06db\u06d9\u06dc\u06d8\u06d8\u06e7\u06eb\u06eb\u06e0\u06e6\u06e5\u06e0\u06e4\u06d6\u06e7\u06dc\u06e5\u06e2\u06e4\u06da\u06eb\u06d6\u06d8\u06eb\u06eb\u06e5\u06d8\u06d9\u06df\u06d9\u06d9\u06d6\u06e1\u06eb\u06db\u06e8\u06e8\u06dc\u06e2";
                    break;
                case 280037457:
                    // This step dereferences callback without a null test of its own, so it relies
                    // on being reached only after callback has been read from onPositive and found
                    // non-null; reaching it otherwise would throw NullPointerException.
                    callback.invoke(it);
                    str = "\u06e8\u06e6\u06e6\u06d8\u06dc\u06e8\u06e0\u06ec\u06d8\u06e7\u06da\u06d7\u06e4\u06e6\u06e2\u06d6\u06d8\u06eb\u06d8\u06e7\u06d8\u06d9\u06d7\u06e7\u06e1\u06e2\u06d9\u06e4\u06d8\u06d8\u06d6\u06eb\u06d9\u06d6\u06d9\u06d8\u06e7\u06e6\u06e1";
                    break;
                case 1139529774:
                    // Ends the typed invoke; the bridge method then returns Unit to its caller.
                    return;
            }
        }
    }
}
