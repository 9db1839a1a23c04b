/*
 * Wraps a no-argument callback as a one-argument Kotlin function: invoking it with a ParamChecker
 * ignores that argument and runs the callback.
 */
package app.ui.dialog.activation;

import app.common.params.ParamChecker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class Logger2 extends Lambda implements Function1 {
    /**
     * Called once per invoke, with no arguments.
     */
    public final Function0<Unit> $neutralClickCall;

    public Logger2(Function0<Unit> function0) {
        super(1);
        $neutralClickCall = function0;
    }

    // Untyped entry point: forwards to the typed invoke and always yields Unit.
    @Override
    public Object invoke(Object o) {
        invoke((ParamChecker) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ParamChecker it) {
        // A null argument throws here, so the callback does not run.
        Intrinsics.checkNotNullParameter(it, "it");
        $neutralClickCall.invoke();
    }
}
