/*
 * Same deferred ChapterListSection call as the modifier-taking variant, but always renders with
 * the empty Modifier.Companion instead of a captured one. Instances capture stickers, timestamp,
 * visibility, lock state and offsets at construction and replay them each time invoke runs with a
 * Composer.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StickerLayoutActionNoModifier implements Function2 {

    public final ArrayList stickers;
    public final long timestamp;
    public final boolean visible;
    public final boolean locked;
    public final float offsetX;
    public final float offsetY;

    public StickerLayoutActionNoModifier(
            ArrayList stickers,
            long timestamp,
            boolean visible,
            boolean locked,
            float offsetX,
            float offsetY,
            int changed
    ) {
        // The changed constructor argument is dropped; only the six display values are kept.
        this.stickers = stickers;
        this.timestamp = timestamp;
        this.visible = visible;
        this.locked = locked;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer $composer = (Composer) composerObject;
        // Modifier.Companion is the empty modifier, so the section gets no added layout or drawing
        // behaviour.
        Modifier modifier = Modifier.Companion;
        // The change flags come from a fixed 1, not from changedFlags.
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
