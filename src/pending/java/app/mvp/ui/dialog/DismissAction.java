/*
 * Kotlin one-argument function object whose shared INSTANCE calls dismiss on the ParamChecker it
 * receives and returns Unit.
 */
package app.mvp.ui.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.common.dialog.ParamChecker;

public final class DismissAction extends Lambda implements Function1 {
    public static final DismissAction INSTANCE = new DismissAction();

    public DismissAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The untyped bridge casts its argument, so anything that is not a ParamChecker throws
        // ClassCastException.
        invoke((ParamChecker) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ParamChecker dialog) {
        dialog.dismiss();
    }
}
