/*
 * Replays a BottomSheetContainer.StyledItem call from ten captured arguments when the Compose
 * runtime invokes it with a Composer. Construction only stores values. invoke refreshes the first
 * change-flag word with the force bit set, passes the second through untouched, and returns Unit,
 * so repeated invocations reuse the same inputs.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import render.Renderer;

public final class StyledItemLambda implements Function2 {
    public final boolean enabled;
    public final boolean showDivider;
    public final androidx.compose.ui.graphics.Kkkk tint;
    public final androidx.compose.ui.Modifier modifier;
    public final ItemLayoutStyle style;
    public final androidx.compose.ui.semantics.Wwwwwwwwwwwwwwwwwwwwwwww_2 semantics;
    public final long primaryColor;
    public final long secondaryColor;
    public final kotlin.jvm.functions.Function0 onClick;
    public final Renderer colorScheme;
    /**
     * Two change-flag words from the original call. Only changedFlags goes through
     * updateChangedFlags on replay.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public StyledItemLambda(
            boolean enabled,
            boolean showDivider,
            androidx.compose.ui.graphics.Kkkk tint,
            androidx.compose.ui.Modifier modifier,
            ItemLayoutStyle style,
            androidx.compose.ui.semantics.Wwwwwwwwwwwwwwwwwwwwwwww_2 semantics,
            long primaryColor,
            long secondaryColor,
            kotlin.jvm.functions.Function0 onClick,
            Renderer colorScheme,
            int changedFlags,
            int changedFlags2
    ) {
        this.enabled = enabled;
        this.showDivider = showDivider;
        this.tint = tint;
        this.modifier = modifier;
        this.style = style;
        this.semantics = semantics;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.onClick = onClick;
        this.colorScheme = colorScheme;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(
            Object obj,
            Object obj2
    ) {
        // obj must be a Composer and obj2 a boxed Integer, whose value is discarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The OR with 1 sets Compose's force bit, so StyledItem re-executes rather than skipping
        // when its inputs are equal.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // StyledItem receives just two flag words after the Composer, and the second is forwarded
        // exactly as captured.
        BottomSheetContainer.StyledItem(
                this.enabled, this.showDivider,
                this.tint, this.modifier,
                this.style, this.semantics,
                this.primaryColor, this.secondaryColor,
                this.onClick, this.colorScheme,
                composer,
                updatedChanged,
                this.changedFlags2
        );
        return Unit.INSTANCE;
    }
}
