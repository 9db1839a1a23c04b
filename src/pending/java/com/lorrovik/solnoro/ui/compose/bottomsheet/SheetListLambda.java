/*
 * Composable content lambda that renders one of two list sheets from the same captured heading,
 * item list, sheet state, confirm action and two-argument dismiss callback. A $classId of 0 draws
 * BottomSheetsKt.AiTipsList, and any other value draws BottomSheetsKt.ItemListSheet. Both calls
 * receive the Composer that Compose passes in.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import androidx.compose.material3.SheetState;

import java.util.List;

public final class SheetListLambda implements kotlin.jvm.functions.Function2 {
    public final int $classId;
    public final String $heading;
    public final List $items;
    public final kotlin.jvm.functions.Function0 $onConfirm;
    public final kotlin.jvm.functions.Function2 $onDismiss;
    public final SheetState $sheetState;
    public final int $title;

    /**
     * The int stored as $title reaches the sheets only inside the changed flags, never as an
     * argument of its own.
     */
    public SheetListLambda(String str, List list, SheetState sheetState, kotlin.jvm.functions.Function0 provider, kotlin.jvm.functions.Function2 function2, int i, int i2) {
        this.$classId = i2;
        this.$heading = str;
        this.$items = list;
        this.$sheetState = sheetState;
        this.$onConfirm = provider;
        this.$onDismiss = function2;
        this.$title = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$classId) {
            case 0:
                androidx.compose.runtime.Composer composeScope = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is set on $title before updateChangedFlags; for example, a $title of 6
                // becomes 7 before the update, while an odd value is left unchanged by the OR.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$title | 1);
                BottomSheetsKt.AiTipsList(this.$heading, this.$items, this.$sheetState, this.$onConfirm, this.$onDismiss, composeScope, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composeScope2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$title | 1);
                BottomSheetsKt.ItemListSheet(this.$heading, this.$items, this.$sheetState, this.$onConfirm, this.$onDismiss, composeScope2, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
