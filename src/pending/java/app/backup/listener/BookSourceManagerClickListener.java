/*
 * Stateless function that dismisses whichever AppDialog it receives; the shared INSTANCE serves as
 * a reusable dialog callback.
 */
package app.backup.listener;

import app.ui.dialog.AppDialog;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class BookSourceManagerClickListener extends Lambda implements Function1 {
    public static final BookSourceManagerClickListener INSTANCE = new BookSourceManagerClickListener();


    public BookSourceManagerClickListener() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // A non-AppDialog argument throws ClassCastException here; Unit is returned to satisfy
        // Function1.
        invoke((AppDialog) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(AppDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "it");
        dialog.dismiss();
    }
}
