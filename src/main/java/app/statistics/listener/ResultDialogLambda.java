/*
 * A one-argument function that dismisses the Dialog passed to it, reused through the shared
 * INSTANCE.
 */
package app.statistics.listener;

import android.app.Dialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultDialogLambda extends Lambda implements Function1 {
    public static final ResultDialogLambda INSTANCE = new ResultDialogLambda();

    public ResultDialogLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for a non-Dialog argument, and Unit is returned
        // because dismissing yields no value.
        invoke((Dialog) o);
        return Unit.INSTANCE;
    }

    // Dismisses the dialog it is given.
    public final void invoke(Dialog dialog) {
        dialog.dismiss();
    }
}
