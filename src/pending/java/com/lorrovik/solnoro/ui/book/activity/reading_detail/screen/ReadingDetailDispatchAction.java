/*
 * Zero-argument function that runs the wrapped callback exactly once per invoke and returns
 * CoroutineState.INSTANCE. The index picks a switch branch, but every branch, default included,
 * does the same thing, so all index values behave identically.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import core.CoroutineState;

public final class ReadingDetailDispatchAction implements kotlin.jvm.functions.Function0 {

    public final int index;
    public final kotlin.jvm.functions.Function0 callback;

    /**
     * The callback comes first and the index second; invoke calls the callback without a null
     * check, so a null callback throws NullPointerException.
     */
    public ReadingDetailDispatchAction(kotlin.jvm.functions.Function0 callback, int i) {
        this.index = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        kotlin.jvm.functions.Function0 callback = this.callback;
        switch (i) {
            case 0: {
                callback.invoke();
                return CoroutineState.INSTANCE;
            }
            case 1: {
                callback.invoke();
                return CoroutineState.INSTANCE;
            }
            case 2: {
                callback.invoke();
                return CoroutineState.INSTANCE;
            }
            case 3: {
                callback.invoke();
                return CoroutineState.INSTANCE;
            }
            case 4: {
                callback.invoke();
                return CoroutineState.INSTANCE;
            }
            case 5: {
                callback.invoke();
                return CoroutineState.INSTANCE;
            }
            default: {
                callback.invoke();
                return CoroutineState.INSTANCE;
            }
        }
    }

}
