/*
 * Passes a stored int and boolean into one of two composables when invoked with a Composer and an
 * Integer. classId 0 calls BottomSheetsKt.TextItem, and any other value calls
 * AnimatedVisibilityUtils.VisibilityIcon.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import com.lorrovik.solnoro.ui.note.compose.AnimatedVisibilityUtils;

public final class BottomSheetTextContent implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final int $action;
    public final boolean $leadingImage;
    public final int $title;

    /**
     * The first int is the value passed on, the second is the changed flags, and the third is the
     * branch selector. For example, (7, 2, 1, true) calls VisibilityIcon(7, true, …) with flags 2
     * | 1 = 3.
     */
    public BottomSheetTextContent(int i10, int i11, int i12, boolean z10) {
        this.classId = i12;
        this.$title = i10;
        this.$leadingImage = z10;
        this.$action = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                BottomSheetsKt.TextItem(this.$title, this.$leadingImage, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$action | 1));
                break;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                AnimatedVisibilityUtils.VisibilityIcon(this.$title, this.$leadingImage, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$action | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
