/*
 * Wraps a no-argument Kotlin lambda so it can be handed wherever a ParamChecker callback is
 * expected. run() calls the lambda and drops its result. Because the class is also a
 * FunctionAdapter, it exposes the lambda, and equals and hashCode use that lambda.
 */
package app.animation.pulse;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin Function0 to ParamChecker; equality follows the wrapped function.
public final class BackupStepConsumer implements ParamChecker, FunctionAdapter {
    public final Function0 action;

    public BackupStepConsumer(Function0 function0) {
        this.action = function0;
    }

    @Override
    public Function getFunctionDelegate() {
        return this.action;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullExpressionValue(this.action.invoke(), "invoke(...)");
    }

    @Override
    public boolean equals(Object obj) {
        // Matches any object that is both a ParamChecker and a FunctionAdapter with an equal
        // delegate. For example, a GroupBookDao wrapping the same lambda compares equal to this
        // one.
        return (obj instanceof ParamChecker) && (obj instanceof FunctionAdapter)
                && Intrinsics.areEqual(this.action, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public int hashCode() {
        // Uses the lambda's hash so that wrappers which compare equal also hash alike.
        return this.action.hashCode();
    }
}
