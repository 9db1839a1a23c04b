/*
 * Writes a fixed value into one Compose MutableState when invoked and returns Unit, so it can
 * serve as a no-argument callback. The value written depends only on the kind fixed at
 * construction.
 */
package com.lorrovik.solnoro.ui.vip;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class VipUpgradeStateResetLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState state;

    public VipUpgradeStateResetLambda(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 stores the ShowTipMode instance and kind 3 stores true. Kinds 1 and 2, and every
        // other value through the default branch, store false.
        switch (this.kind) {
            case 0:
                this.state.setValue(com.lorrovik.solnoro.ui.compose.model.ShowTipMode.instance);
                break;
            case 1:
                this.state.setValue(java.lang.Boolean.FALSE);
                break;
            case 2:
                this.state.setValue(java.lang.Boolean.FALSE);
                break;
            case 3:
                this.state.setValue(java.lang.Boolean.TRUE);
                break;
            default:
                this.state.setValue(java.lang.Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
