/*
 * Adapts a long-valued state holder to a one-argument callback: each call unboxes its argument,
 * stores it with setLongValue, and returns Unit.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

public final class LongValueSetter implements kotlin.jvm.functions.Function1 {
    public final int arity;
    public final androidx.compose.runtime.Illlllllllllllllllllll_2 state;

    public LongValueSetter(androidx.compose.runtime.Illlllllllllllllllllll_2 state, int serial) {
        this.arity = serial;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.arity) {
            case 0: {
                // The argument must be a non-null Long; null throws NullPointerException and any
                // other type throws ClassCastException.
                long value = ((Long) p).longValue();
                this.state.setLongValue(value);
                break;
            }

            default: {
                long longValue = ((Long) p).longValue();
                this.state.setLongValue(longValue);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
