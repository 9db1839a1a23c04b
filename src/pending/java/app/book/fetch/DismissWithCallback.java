/*
 * Adapts a no-argument callback into a one-argument function. Each call checks that the argument
 * is non-null and then runs the stored callback instead of acting on the argument.
 */
package app.book.fetch;

import Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissWithCallback extends Lambda implements Function1 {
    public final Function0<Unit> $dismissCallback;

    @Override
    public Object invoke(Object o) {
        invoke((Wwwwwwwwwwwwwwwwwwwwwwww_2) o);
        return Unit.INSTANCE;
    }

    public DismissWithCallback(Function0<Unit> function0) {
        super(1);
        this.$dismissCallback = function0;
    }

    public final void invoke(Wwwwwwwwwwwwwwwwwwwwwwww_2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The argument is never used beyond the null check, so any dismissing is left to the
        // callback itself.
        this.$dismissCallback.invoke();
    }
}
