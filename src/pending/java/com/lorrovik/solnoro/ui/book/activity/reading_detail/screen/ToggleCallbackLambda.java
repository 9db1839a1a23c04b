/*
 * Turns a BoolCallback and a stored flag into a no-argument ResultProvider. It sends the callback
 * the negated flag, so true yields false, and then returns BookNameFormatter.INSTANCE.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import an.BoolCallback;
import an.ResultProvider;
import om.BookNameFormatter;

/**
 * Zero-argument action that passes the negated flag to a boolean callback.
 */
public final class ToggleCallbackLambda implements ResultProvider {
    public final int actionIndex;
    public final BoolCallback callback;
    public final boolean checked;

    public ToggleCallbackLambda(BoolCallback callback, boolean checked, int actionIndex) {
        this.actionIndex = actionIndex;
        this.callback = callback;
        this.checked = checked;
    }

    @Override
    public Object invoke() {
        // Every actionIndex value leads to the same call, so this field never changes the outcome.
        switch (actionIndex) {
            case 0:
                callback.invoke(!checked);
                break;
            default:
                callback.invoke(!checked);
                break;
        }
        return BookNameFormatter.INSTANCE;
    }
}
