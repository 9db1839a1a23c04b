/*
 * Captures a count, size, colors, spacing and corner radius for a deck stack, and replays one of
 * two BottomSheetContainer composables with them. The variant fixed at construction picks the
 * target, so a single class backs both calls. On both paths the caller's Int is read and
 * discarded.
 */
package com.lorrovik.solnoro.ui.compose.components;

import theme.ColorState;

public final class BookCoverDeckStateDrawLambda implements kotlin.jvm.functions.Function2 {
    public final int count;
    public final float width;
    public final ColorState colorState;
    public final float height;
    public final float spacing;
    public final float cornerRadius;
    public final int variant;

    /**
     * The changed argument is not stored, so neither branch of invoke reflects it.
     */
    public BookCoverDeckStateDrawLambda(int count, float width, ColorState colorState, float height, float spacing, float cornerRadius, int changed, int variant) {
        this.variant = variant;
        this.count = count;
        this.width = width;
        this.colorState = colorState;
        this.height = height;
        this.spacing = spacing;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Variant 0 calls BookCoverDeckStack. Every other value, negatives included, reaches
        // BookCoverDeckStackContent, so variants 1 and 5 behave the same.
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                BottomSheetContainer.BookCoverDeckStack(this.count, this.width, this.colorState, this.height, this.spacing, this.cornerRadius, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                // This branch passes the fixed value 12582919 instead of 7 to updateChangedFlags,
                // so the two targets get different flags even when the captured state is
                // identical.
                BottomSheetContainer.BookCoverDeckStackContent(this.count, this.width, this.colorState, this.height, this.spacing, this.cornerRadius, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(12582919));
                return kotlin.Unit.INSTANCE;
        }
    }
}
