/*
 * A stateless one-argument function whose only effect is calling dismiss() on the object it
 * receives, so one shared INSTANCE serves every caller.
 */
package app.book.fetch;

import Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function1 {
    public static final DismissAction INSTANCE = new DismissAction();

    public DismissAction() {
        super(1);
    }

    public final void invoke(Wwwwwwwwwwwwwwwwwwwwwwww_2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.dismiss();
    }

    @Override
    public Object invoke(Object o) {
        // The untyped entry point casts, delegates to the typed invoke and returns Unit; a wrong
        // argument type fails with ClassCastException.
        invoke((Wwwwwwwwwwwwwwwwwwwwwwww_2) o);
        return Unit.INSTANCE;
    }
}
