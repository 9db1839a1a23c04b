/*
 * Wraps a one-argument callback and a fixed ReadingStatus into a no-argument function, so a caller
 * that only accepts a Function0 can later hand that status to the callback.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

public final class BottomSheetInvokeTask implements kotlin.jvm.functions.Function0 {
    public final int arity;
    public final kotlin.jvm.functions.Function1 function1;
    public final ReadingStatus status;

    public BottomSheetInvokeTask(kotlin.jvm.functions.Function1 callback, ReadingStatus readingStatus, int serial) {
        this.arity = serial;
        this.function1 = callback;
        this.status = readingStatus;
    }

    @Override
    public final Object invoke() {
        switch (this.arity) {
            case 0: {
                this.function1.invoke(this.status);
                break;
            }

            default: {
                this.function1.invoke(this.status);
            }
        }
        // The callback's own return value is dropped; callers always receive Unit.
        return kotlin.Unit.INSTANCE;
    }
}
