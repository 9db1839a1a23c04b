/*
 * When invoked with no arguments, writes a captured int into a captured MutableIntState and
 * returns Unit, so a caller can hand over "set this state to N" as a ready-made Function0.
 */
package com.lorrovik.solnoro.ui;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntStateSetterLambda implements Function0 {
    public final int $type;
    public final int $value;
    public final MutableIntState $index$delegate;

    /**
     * The arguments arrive as value, state, type, which is not the order the fields are declared
     * in.
     */
    public IntStateSetterLambda(int i, MutableIntState mutableIntState, int i2) {
        this.$type = i2;
        this.$value = i;
        this.$index$delegate = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch, default included, performs the same write, so any type value, for example
        // 7, still sets the state to $value.
        switch (this.$type) {
            case 0:
                int i = this.$value;
                this.$index$delegate.setIntValue(i);
                return Unit.INSTANCE;
            case 1:
                int i2 = this.$value;
                this.$index$delegate.setIntValue(i2);
                return Unit.INSTANCE;
            case 2:
                int i3 = this.$value;
                this.$index$delegate.setIntValue(i3);
                return Unit.INSTANCE;
            default:
                int i4 = this.$value;
                this.$index$delegate.setIntValue(i4);
                return Unit.INSTANCE;
        }
    }
}
