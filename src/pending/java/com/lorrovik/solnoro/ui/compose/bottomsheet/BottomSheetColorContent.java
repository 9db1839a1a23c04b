/*
 * Packages a call to one of two composables as a function of a Composer and an Integer, with the
 * arguments captured at construction. classId picks the target: 0 calls BottomSheetsKt.ColorSwatch
 * and any other value calls SearchComposablesKt.ColorLabel. Both calls get the stored long and
 * Modifier.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import com.lorrovik.solnoro.ui.search.compose.SearchComposablesKt;

public final class BottomSheetColorContent implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final long $title;
    public final androidx.compose.ui.Modifier $action;
    public final int $leadingImage;

    /**
     * classId comes from the last argument, so passing 1 there selects the ColorLabel branch.
     */
    public BottomSheetColorContent(long j, androidx.compose.ui.Modifier modifier, int i10, int i11, int i12) {
        this.classId = i12;
        this.$title = j;
        this.$action = modifier;
        this.$leadingImage = i11;
    }

    public BottomSheetColorContent(androidx.compose.ui.Modifier modifier, long j, int i10) {
        this.classId = 0;
        this.$action = modifier;
        this.$title = j;
        this.$leadingImage = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                androidx.compose.ui.Modifier modifier = this.$action;
                // Setting the lowest bit with | 1 happens before updateChangedFlags re-encodes the
                // stored int as the flags argument.
                BottomSheetsKt.ColorSwatch(modifier, this.$title, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$leadingImage | 1));
                break;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                androidx.compose.ui.Modifier modifier2 = this.$action;
                // In this branch the flags come from the constant 1 alone, and the stored int is
                // passed as the final argument.
                SearchComposablesKt.ColorLabel(this.$title, modifier2, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.$leadingImage);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
