/*
 * Turns a one-argument callback into a no-argument action by binding an int. Each invoke passes
 * the stored position, boxed as an Integer, to the callback and returns the shared unit value.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector.components;

import format.BookNameFormatter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class SelectorIntegerCallback implements Function0 {
    public final Function1 callback;
    public final int position;

    public SelectorIntegerCallback(final int position, final Function1 callback) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Integer.valueOf(this.position));
        return BookNameFormatter.UNIT;
    }
}
