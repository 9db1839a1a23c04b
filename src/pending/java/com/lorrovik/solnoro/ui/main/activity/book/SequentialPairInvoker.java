/*
 * Calls first and then second on each invoke, ignoring their results, and returns
 * BookNameFormatter.INSTANCE; index 0 and every other index take identical paths, so the index
 * does not change behaviour.
 */
package com.lorrovik.solnoro.ui.main.activity.book;

import core.BookNameFormatter;
import kotlin.jvm.functions.Function0;

public final class SequentialPairInvoker implements Function0 {
    public final int index;
    public final Function0 first;
    public final Function0 second;

    public SequentialPairInvoker(Function0 first, Function0 second, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Second runs only after first returns normally.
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
