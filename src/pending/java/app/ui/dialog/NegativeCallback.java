/*
 * Adapts an optional callback on a ParamChecker into a one-argument Kotlin function, forwarding
 * each call to that callback when one is set.
 */
package app.ui.dialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.feature.note.ParamChecker;

public final class NegativeCallback extends Lambda implements Function1 {
    /**
     * May be null, in which case invoking does nothing.
     */
    public final Function1<ParamChecker, Unit> $onNegative;

    public NegativeCallback(Function1<? super ParamChecker, Unit> function1) {
        super(1);
        this.$onNegative = (Function1<ParamChecker, Unit>) function1;
    }

    @Override
    public Object invoke(Object o) {
        // A non-ParamChecker argument fails here with ClassCastException.
        invoke((ParamChecker) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ParamChecker it) {
        // A null argument throws before the wrapped callback runs.
        Intrinsics.checkNotNullParameter(it, "it");
        Function1<ParamChecker, Unit> function1 = this.$onNegative;
        if (function1 != null) {
            function1.invoke(it);
        }
    }
}
