/*
 * Runs two no-argument callbacks in a fixed order, first then second, and returns
 * BookNameFormatter.INSTANCE; the index chosen at construction selects a switch branch, but both
 * branches do the same work.
 */
package com.lorrovik.solnoro.ui.main.activity.book;

import core.BookNameFormatter;
import kotlin.jvm.functions.Function0;

public final class IndexedPairInvoker implements Function0 {
    public final int index;
    public final Function0 first;
    public final Function0 second;

    public IndexedPairInvoker(Function0 first, Function0 second, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // If first throws, second is not run.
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
