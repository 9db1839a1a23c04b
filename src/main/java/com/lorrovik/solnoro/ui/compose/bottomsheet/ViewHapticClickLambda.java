/*
 * A no-argument Kotlin function object that plays haptic feedback on the stored View, then runs
 * the stored click action, and returns Unit.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import android.view.View;

public final class ViewHapticClickLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final View view;
    public final kotlin.jvm.functions.Function0 onClick;

    public ViewHapticClickLambda(View view, kotlin.jvm.functions.Function0 onClick, int kind) {
        this.kind = kind;
        this.view = view;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other value take the same two steps, so kind never changes the result;
        // the feedback always comes before the click action.
        switch (this.kind) {
            case 0: {
                this.view.performHapticFeedback(4);
                this.onClick.invoke();
                break;
            }
            default: {
                this.view.performHapticFeedback(4);
                this.onClick.invoke();
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
