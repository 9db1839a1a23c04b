/*
 * Holds the arguments of one DraggableMosaicItem call and replays it when invoked as a
 * two-argument function with a Composer. The constructor only stores values. invoke passes the
 * eleven stored values in order, followed by the Composer and recomputed change flags.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleComponentRenderer implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean checked;
    public final float spacing;
    public final boolean enabled;
    public final boolean visible;
    public final kotlin.jvm.functions.Function0 flagTwo;
    public final kotlin.jvm.functions.Function1 changeCallback;
    public final kotlin.jvm.functions.Function0 clickCallback;
    public final kotlin.jvm.functions.Function0 pressCallback;
    public final kotlin.jvm.functions.Function0 releaseCallback;
    public final kotlin.jvm.functions.Function0 removeCallback;
    /**
     * Change flags supplied by whoever builds the renderer. invoke does not pass them on directly:
     * it ORs them with 1 and runs the result through updateChangedFlags, so stored flags of 6
     * become 7 while 7 stays 7.
     */
    private final int changedFlags;

    public ToggleComponentRenderer(androidx.compose.ui.Modifier modifier, boolean z, float f, boolean z2, boolean z3, kotlin.jvm.functions.Function0 flagTwo, kotlin.jvm.functions.Function1 changeCallback, kotlin.jvm.functions.Function0 clickCallback, kotlin.jvm.functions.Function0 pressCallback, kotlin.jvm.functions.Function0 releaseCallback, kotlin.jvm.functions.Function0 removeCallback, int i) {
        this.modifier = modifier;
        this.checked = z;
        this.spacing = f;
        this.enabled = z2;
        this.visible = z3;
        this.flagTwo = flagTwo;
        this.changeCallback = changeCallback;
        this.clickCallback = clickCallback;
        this.pressCallback = pressCallback;
        this.releaseCallback = releaseCallback;
        this.removeCallback = removeCallback;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The caller's Integer argument is only checked for null. Its value is ignored, and flags
        // derived from the captured change flags are passed instead.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The arguments are positional, so the field order here must match DraggableMosaicItem's
        // parameters, with the Composer and the flags last.
        MosaicComponentsKt.DraggableMosaicItem(this.modifier, this.checked, this.spacing, this.enabled, this.visible, this.flagTwo, this.changeCallback, this.clickCallback, this.pressCallback, this.releaseCallback, this.removeCallback, composer, changed);
        return Unit.INSTANCE;
    }
}
