/*
 * Adapts a caller-supplied callback into a one-argument function that forwards each received
 * AppDialog to it unchanged.
 */
package app.backup.listener;

import app.ui.dialog.AppDialog;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class BookSourceManagerShowListener extends Lambda implements Function1 {
    public final Function1<AppDialog, Unit> $positiveCallback;

    public BookSourceManagerShowListener(Function1<? super AppDialog, Unit> function1) {
        super(1);
        // The unchecked cast narrows the ? super AppDialog type so the callback can be invoked
        // with an AppDialog.
        $positiveCallback = (Function1<AppDialog, Unit>) function1;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((AppDialog) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(AppDialog dialog) {
        // A null dialog throws here, so the callback never runs.
        Intrinsics.checkNotNullParameter(dialog, "it");
        Function1<AppDialog, Unit> function1 = this.$positiveCallback;
        function1.invoke(dialog);
    }
}
