/*
 * Holds two no-argument callbacks and a flag fixed at construction; invoke runs exactly one of
 * them, drops its result and returns BookNameFormatter.INSTANCE.
 */
package com.lorrovik.solnoro.ui.main.activity.book;

import core.BookNameFormatter;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvoker implements Function0 {
    public final boolean condition;
    public final Function0 whenTrue;
    public final Function0 whenFalse;

    public ConditionalInvoker(Function0 whenTrue, Function0 whenFalse, boolean condition) {
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    @Override
    public final Object invoke() {
        // The condition is final, so every call takes the same branch.
        if (condition) {
            whenTrue.invoke();
        } else {
            whenFalse.invoke();
        }
        return BookNameFormatter.INSTANCE;
    }
}
