package com.lorrovik.solnoro.ui.note.compose;

public final class BooleanUnboxer implements kotlin.jvm.functions.Function1 {
    public static final BooleanUnboxer INSTANCE = new BooleanUnboxer();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException, and null throws NullPointerException.
        return Boolean.valueOf(((Boolean) obj).booleanValue());
    }
}
