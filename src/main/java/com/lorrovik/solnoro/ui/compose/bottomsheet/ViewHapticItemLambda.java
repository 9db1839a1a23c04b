/*
 * A no-argument Kotlin function object that plays haptic feedback on the stored View, then passes
 * the stored YearMonth2 item to a one-argument click callback, and returns Unit.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import android.view.View;

public final class ViewHapticItemLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final View view;
    public final kotlin.jvm.functions.Function1 onClick;
    public final YearMonth2 item;

    public ViewHapticItemLambda(View view, kotlin.jvm.functions.Function1 onClick, YearMonth2 item, int kind) {
        this.kind = kind;
        this.view = view;
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Both branches are the same, so any kind gives the same result; the item is passed on as
        // stored, with no null check here.
        switch (this.kind) {
            case 0: {
                this.view.performHapticFeedback(4);
                this.onClick.invoke(this.item);
                break;
            }
            default: {
                this.view.performHapticFeedback(4);
                this.onClick.invoke(this.item);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
