package com.lorrovik.solnoro.ui.chapter.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitResultLambda implements Function0 {

    /**
     * Shared instances that callers can reuse, since kind is their only state.
     */
    public static final UnitResultLambda DEFAULT = new UnitResultLambda(0);
    public static final UnitResultLambda ALTERNATE = new UnitResultLambda(1);

    public final int kind;

    public UnitResultLambda(int elementCount) {
        this.kind = elementCount;
    }

    @Override
    public final Object invoke() {
        // Both variants do nothing.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            // Any kind other than 0 lands here.
            default:
                return Unit.INSTANCE;
        }
    }
}
