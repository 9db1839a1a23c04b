/*
 * Replays MosaicComponentsKt2.BackgroundPanel with the offset, visibility, color and callback
 * captured at construction, taking a composer and a flags integer as Compose restart blocks do.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchRowLambda implements Function2 {
    public final long offset;
    public final boolean visible;
    public final long color;
    public final Function0 callback;
    public final int flags;

    public SwitchRowLambda(long offset, boolean visible, long color, Function0 callback, int flags) {
        this.offset = offset;
        this.visible = visible;
        this.color = color;
        this.callback = callback;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored flags are forwarded with the low bit forced on, so 4 becomes 5. The incoming
        // argument is only unboxed, which fails on null, and then ignored.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        MosaicComponentsKt2.BackgroundPanel(this.offset, this.visible, this.color, this.callback, composer, changed);
        return Unit.INSTANCE;
    }
}
