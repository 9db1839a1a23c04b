/*
 * Captures one deck item with its BookCoverDeckPlacement, size, colors, spacing and corner radius.
 * On invoke it calls BottomSheetContainer.BookCoverDeckLayer with those values and the supplied
 * Composer.
 */
package com.lorrovik.solnoro.ui.compose.components;

import theme.ColorState;

public final class BookCoverDeckPlacementDrawLambda implements kotlin.jvm.functions.Function2 {
    /**
     * The item is held as Object and passed on without a cast.
     */
    public final Object item;
    public final BookCoverDeckPlacement placement;
    public final float width;
    public final ColorState colorState;
    public final float height;
    public final float spacing;
    public final float cornerRadius;

    /**
     * The changed argument is accepted but not kept in any field.
     */
    public BookCoverDeckPlacementDrawLambda(Object item, BookCoverDeckPlacement placement, float width, ColorState colorState, float height, float spacing, float cornerRadius, int changed) {
        this.item = item;
        this.placement = placement;
        this.width = width;
        this.colorState = colorState;
        this.height = height;
        this.spacing = spacing;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags are always updateChangedFlags(7), whatever Int the caller passes in.
        BottomSheetContainer.BookCoverDeckLayer(this.item, this.placement, this.width, this.colorState, this.height, this.spacing, this.cornerRadius, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
        return kotlin.Unit.INSTANCE;
    }
}
