/*
 * Calls MosaicStickerLayer again with the modifier, view model, time, scales, visibility and
 * expansion flags, and callbacks captured when this object was built. As a Function2 it takes the
 * Composer and an Integer, uses only the Composer, and rebuilds the change flags from the stored
 * bitmask on every call.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel;

public final class StickerItemContent2 implements kotlin.jvm.functions.Function2 {
    public final boolean isExpanded;
    public final boolean isVisible;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onEnter;
    public final kotlin.jvm.functions.Function0 onExit;
    public final kotlin.jvm.functions.Function1 onUpdate;
    public final float startScale;
    public final long timeMillis;
    public final MosaicEditorViewModel viewModel;
    /**
     * Change bitmask captured from the caller; it is forwarded with its lowest bit set.
     */
    public final int changed;
    public final float endScale;

    public StickerItemContent2(androidx.compose.ui.Modifier modifier, MosaicEditorViewModel viewModel, long timeMillis, float startScale,
                                     float endScale, boolean isVisible, boolean isExpanded,
                                     kotlin.jvm.functions.Function0 onEnter, kotlin.jvm.functions.Function0 onExit,
                                     kotlin.jvm.functions.Function1 onUpdate, int changed) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.timeMillis = timeMillis;
        this.startScale = startScale;
        this.endScale = endScale;
        this.isVisible = isVisible;
        this.isExpanded = isExpanded;
        this.onEnter = onEnter;
        this.onExit = onExit;
        this.onUpdate = onUpdate;
        this.changed = changed;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // changed | 1 sets bit 0 before updateChangedFlags adjusts the value, so a stored 0 goes
        // in as 1 and a stored 6 as 7.
        MosaicComponentsKt.MosaicStickerLayer(this.modifier, this.viewModel, this.timeMillis, this.startScale, this.endScale, this.isVisible, this.isExpanded, this.onEnter, this.onExit, this.onUpdate, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
