/*
 * Replays MosaicComponentsKt2.SelectableOption with the six values captured at construction,
 * taking a composer and a flags integer the way a Compose restart block does.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BorderedTextLambda implements Function2 {
    public final int flags;
    public final String text;
    public final boolean enabled;
    public final long duration;
    public final Function0 callback;
    public final int content;

    public BorderedTextLambda(int flags, String text, boolean enabled, long duration, Function0 callback, int content) {
        this.flags = flags;
        this.text = text;
        this.enabled = enabled;
        this.duration = duration;
        this.callback = callback;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored content flags are forwarded with the low bit set by the | 1, so content 6
        // becomes 7 before updateChangedFlags. The incoming argument is only unboxed, which fails
        // on null, and its value is dropped.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.content | 1);
        MosaicComponentsKt2.SelectableOption(this.flags, this.text, this.enabled, this.duration, this.callback, composer, changed);
        return Unit.INSTANCE;
    }
}
