package com.lorrovik.solnoro.ui.main.activity.note;

import app.livedata.factories.ParamChecker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function1 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a ParamChecker fails the cast; Kotlin callers get Unit back.
        invoke((ParamChecker) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ParamChecker it) {
        // A null argument throws here, before dismiss is reached.
        Intrinsics.checkNotNullParameter(it, "it");
        it.dismiss();
    }
}
