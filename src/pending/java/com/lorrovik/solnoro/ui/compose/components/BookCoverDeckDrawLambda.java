/*
 * Captures the modifier, colors, width, height and change flags of one
 * BottomSheetContainer.BookCoverDeck call, so the same call can be invoked again later as a
 * two-argument function with a Composer.
 */
package com.lorrovik.solnoro.ui.compose.components;

import theme.ColorState;

public final class BookCoverDeckDrawLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final ColorState colorState;
    public final float width;
    public final float height;
    public final int changedFlags;

    public BookCoverDeckDrawLambda(androidx.compose.ui.Modifier modifier, ColorState colorState, float width, float height, int changedFlags) {
        this.modifier = modifier;
        this.colorState = colorState;
        this.width = width;
        this.height = height;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming Int is unboxed and ignored. The flags come from the captured changedFlags
        // with the lowest bit set, so a captured 6 is passed on as updateChangedFlags(7).
        BottomSheetContainer.BookCoverDeck(this.modifier, this.colorState, this.width, this.height, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
