/*
 * Composable content lambda that draws the source selection sheet. It passes its captured sheet
 * state, selected id, enabled flag, one-argument confirm callback, dismiss action and default mask
 * to BottomSheetsKt.SourceSelectSheet, together with the Composer that Compose supplies.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import androidx.compose.material3.SheetState;

public final class SheetSectionLambda implements kotlin.jvm.functions.Function2 {
    public final int $classId;
    public final boolean $enabled;
    /**
     * A boxed Long, so it may hold null; it is passed through to SourceSelectSheet without any
     * check.
     */
    public final Long $selectedId;
    public final SheetState $sheetState;
    public final kotlin.jvm.functions.Function1 $onConfirm;
    public final kotlin.jvm.functions.Function0 $onDismiss;
    /**
     * Taken from the constructor's second-to-last int and passed as the final argument of
     * SourceSelectSheet, after the changed flags.
     */
    public final int $defaultMask;

    public SheetSectionLambda(SheetState sheetState, Long l, boolean z, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 provider, int i, int i2, int i3) {
        this.$classId = i3;
        this.$sheetState = sheetState;
        this.$selectedId = l;
        this.$enabled = z;
        this.$onConfirm = function1;
        this.$onDismiss = provider;
        this.$defaultMask = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the identical call with flags from updateChangedFlags(1), so $classId
        // does not affect what is drawn.
        switch (this.$classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BottomSheetsKt.SourceSelectSheet(this.$sheetState, this.$selectedId, this.$enabled, this.$onConfirm, this.$onDismiss, composer, updateChangedFlags, this.$defaultMask);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composeScope = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int intRef = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BottomSheetsKt.SourceSelectSheet(this.$sheetState, this.$selectedId, this.$enabled, this.$onConfirm, this.$onDismiss, composeScope, intRef, this.$defaultMask);
                return kotlin.Unit.INSTANCE;
        }
    }
}
