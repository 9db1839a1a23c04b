/*
 * Re-runs MosaicComponentsKt.IconButtonContent with the stored arguments when invoked with a
 * Composer, acting as the restart lambda for that composable.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import functions.ContentFunction;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableItemContent implements Function2 {
    public final ContentFunction content;
    public final boolean isEnabled;
    public final int padding;
    public final long timeMillis;
    public final int itemCount;
    public final int modifierFlags;

    /**
     * Arguments are stored under other names: the first int goes to itemCount, the long to
     * timeMillis, the fifth to modifierFlags and the last to padding.
     */
    public ComposableItemContent(int iTimeMillis, boolean isEnabled, long oncall, ContentFunction content, int i2, int bitset) {
        this.itemCount = iTimeMillis;
        this.isEnabled = isEnabled;
        this.timeMillis = oncall;
        this.content = content;
        this.modifierFlags = i2;
        this.padding = bitset;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The low bit is ORed into the stored flags before updateChangedFlags, and the result is
        // passed as the changed mask.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.modifierFlags | 1);
        // Padding goes after the changed mask, so argument order must match IconButtonContent's
        // signature exactly.
        MosaicComponentsKt.IconButtonContent(this.itemCount, this.isEnabled, this.timeMillis, this.content, composer, changed, this.padding);
        return Unit.INSTANCE;
    }
}
