/*
 * Re-runs the StickerItem composable with the nine values captured at construction plus a composer
 * supplied at call time, then returns Unit. The second call argument is only type-checked, so
 * everything StickerItem receives apart from the composer and the flags comes from the fields.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lorrovik.solnoro.ui.design.mosaic.model.Sticker;

public final class StickerItemContent implements kotlin.jvm.functions.Function2 {
    public final Sticker $sticker;
    public final boolean $selected;
    public final boolean $enabled;
    public final long $itemKey;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final kotlin.jvm.functions.Function0 $onLongClick;
    public final kotlin.jvm.functions.Function0 $onDrag;
    public final Modifier $modifier;
    public final Modifier $dragModifier;
    /**
     * Change flags of the original call; bit 1 is forced on before they are forwarded.
     */
    public final int $$changed;

    public StickerItemContent(Sticker sticker, boolean z, boolean z2, long key, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onDrag, Modifier modifier, Modifier modifier2, int i) {
        this.$sticker = sticker;
        this.$selected = z;
        this.$enabled = z2;
        this.$itemKey = key;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$onDrag = onDrag;
        this.$modifier = modifier;
        this.$dragModifier = modifier2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 and then applying updateChangedFlags yields the flags handed to StickerItem
        // for this repeated call.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        MosaicComponentsKt.StickerItem(this.$sticker, this.$selected, this.$enabled, this.$itemKey, this.$onClick, this.$onLongClick, this.$onDrag, this.$modifier, this.$dragModifier, $composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
