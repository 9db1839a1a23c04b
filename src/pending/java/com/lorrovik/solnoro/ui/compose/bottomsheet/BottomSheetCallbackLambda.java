/*
 * Adapts a no-argument callback to Kotlin's Function0 so it can be handed to code that expects a
 * lambda returning Unit.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import com.lorrovik.solnoro.ui.setting.activity.ApiIntegrationActivity;
import com.lorrovik.solnoro.ui.setting.activity.DataInputSettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Forwards to the wrapped callback; kind only tells apart the merged call sites.
public final class BottomSheetCallbackLambda implements Function0 {
    public final int kind;
    /**
     * Called once per invoke() call; its own return value is dropped, and the constructor does not
     * check it for null, so a null callback fails only when invoked.
     */
    public final Function0 callback;

    public BottomSheetCallbackLambda(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch runs callback and returns Unit.INSTANCE, so kind does not change the
        // outcome; a kind of 9, say, lands in default and behaves like 0.
        switch (this.kind) {
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 4:
                int i = ApiIntegrationActivity.stableFlags;
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                int i2 = DataInputSettingActivity.stableFlags;
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
