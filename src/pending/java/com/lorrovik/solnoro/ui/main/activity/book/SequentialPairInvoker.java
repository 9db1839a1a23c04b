package com.lorrovik.solnoro.ui.main.activity.book;

import core.BookNameFormatter;
import functions.ResultProvider;

/**
 * Invokes first and then second, dropping their results and returning the shared BookNameFormatter
 * instance.
 */
public final class SequentialPairInvoker implements ResultProvider {
    public final int index;
    public final ResultProvider first;
    public final ResultProvider second;

    public SequentialPairInvoker(ResultProvider first, ResultProvider second, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Every index takes the same path, so the value of index does not change behavior.
        switch (this.index) {
            case 0:
                this.first.invoke();
                this.second.invoke();
                return BookNameFormatter.INSTANCE;
            default:
                this.first.invoke();
                this.second.invoke();
                return BookNameFormatter.INSTANCE;
        }
    }
}
