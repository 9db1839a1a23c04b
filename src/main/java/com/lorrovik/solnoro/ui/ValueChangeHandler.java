/*
 * Bridges a value picked in the UI to a MutableIntState and a Function1 callback. invoke branches
 * on switchIndex: indexes 0 and 1 take an Integer, store it, and send the callback a fixed label
 * followed by that number. Any other index takes a Float, stores it times ten, and passes the
 * stored int to the callback only when one was given.
 */
package com.lorrovik.solnoro.ui;

import kotlin.Unit;

public final class ValueChangeHandler implements kotlin.jvm.functions.Function1 {
    public final int switchIndex;
    public final kotlin.jvm.functions.Function1 callback;
    public final androidx.compose.runtime.MutableIntState intState;

    /**
     * The parameter order differs from the field order, so switchIndex comes last here.
     */
    public ValueChangeHandler(kotlin.jvm.functions.Function1 callback, androidx.compose.runtime.MutableIntState intState, int switchIndex) {
        this.switchIndex = switchIndex;
        this.callback = callback;
        this.intState = intState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchIndex) {
            case 0: {
                // For indexes 0 and 1 the callback is called with no null check, so it must be
                // non-null.
                int value = (Integer) obj;
                this.intState.setIntValue(value);
                String str = "\u9009\u62e9\u6392\u5e8f " + value;
                this.callback.invoke(str);
                return Unit.INSTANCE;
            }

            case 1: {
                int value = (Integer) obj;
                this.intState.setIntValue(value);
                String str = "\u9009\u62e9\u5e03\u5c40\u6a21\u5f0f " + value;
                this.callback.invoke(str);
                return Unit.INSTANCE;
            }

            default: {
                float value = (Float) obj;
                // The cast truncates toward zero: 0.37 gives 3.7, stored as 3; -0.25 gives -2.5,
                // stored as -2.
                int result = (int) (value * 10);
                this.intState.setIntValue(result);
                kotlin.jvm.functions.Function1 callbackFn = this.callback;
                if (callbackFn != null) {
                    androidx.compose.runtime.MutableIntState currentState = this.intState;
                    // The value passed on is read back from the state after the write, so the
                    // callback gets the scaled int, not the raw Float.
                    int currentVal = currentState.getIntValue();
                    callbackFn.invoke(currentVal);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
