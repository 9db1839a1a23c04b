package com.lorrovik.solnoro.ui.main.activity.book;

import core.BookNameFormatter;
import functions.ResultProvider;

/**
 * Invokes exactly one of the two providers, chosen by a condition fixed at construction; the
 * result is always the shared formatter instance.
 */
public final class ConditionalInvoker implements ResultProvider {
    public final boolean condition;
    public final ResultProvider whenTrue;
    public final ResultProvider whenFalse;

    public ConditionalInvoker(ResultProvider whenTrue, ResultProvider whenFalse, boolean condition) {
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    @Override
    public final Object invoke() {
        if (condition) {
            whenTrue.invoke();
        } else {
            whenFalse.invoke();
        }
        return BookNameFormatter.INSTANCE;
    }
}
