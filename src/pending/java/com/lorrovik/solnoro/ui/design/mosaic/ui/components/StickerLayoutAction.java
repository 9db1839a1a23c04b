/*
 * Deferred composable call that stores the arguments for ChapterListSection and, when invoked with
 * a Composer, renders it with those values and returns Unit. It implements Function2 so it can be
 * handed over as a two-argument lambda taking the composer and change flags; the captured state is
 * fixed at construction.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StickerLayoutAction implements Function2 {

    public final ArrayList stickers;
    public final long timestamp;
    public final Modifier modifier;
    public final boolean visible;
    public final boolean locked;
    public final float offsetX;
    public final float offsetY;

    public StickerLayoutAction(
            ArrayList stickers,
            long timestamp,
            Modifier modifier,
            boolean visible,
            boolean locked,
            float offsetX,
            float offsetY,
            int changed
    ) {
        // The constructor's changed argument is not kept; invoke derives its own flags.
        this.stickers = stickers;
        this.timestamp = timestamp;
        this.modifier = modifier;
        this.visible = visible;
        this.locked = locked;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer $composer = (Composer) composerObject;
        Modifier modifier = this.modifier;
        // Passes the constant 1 through updateChangedFlags rather than the changedFlags argument,
        // so every invocation reports the same change state.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        MosaicComponentsKt.ChapterListSection(
                stickers,
                timestamp,
                modifier,
                visible,
                locked,
                offsetX,
                offsetY,
                $composer,
                changed);
        return Unit.INSTANCE;
    }
}
