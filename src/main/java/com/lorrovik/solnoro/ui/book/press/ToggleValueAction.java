/*
 * Passes the negation of a captured boolean to a captured callback and returns Unit, so a control
 * can flip a value that is held elsewhere.
 */
package com.lorrovik.solnoro.ui.book.press;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ToggleValueAction implements Function0 {
    public final int mode;
    public final Function1 callback;
    /**
     * This is the value as it was when the action was built, and it never changes, so invoking
     * twice sends the same negated value twice.
     */
    public final boolean value;

    public ToggleValueAction(Function1 callback, boolean value, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Function1 callback = this.callback;
        boolean value = this.value;
        switch (i) {
            case 0:
                callback.invoke(!value);
                return Unit.INSTANCE;
            default:
                callback.invoke(!value);
                return Unit.INSTANCE;
        }
    }
}
