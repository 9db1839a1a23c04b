/*
 * Captures onDismiss, the sheet state and the flags of a BottomSheets.AppBottomSheet call so
 * invoke can repeat that call with whatever Composer it is given.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetInvokeLambda implements Function2 {
    public final Function0 onDismiss;
    public final androidx.compose.material3.IIlllllll_2 sheetState;
    public final int changed;
    public final int defaults;

    public BottomSheetInvokeLambda(Function0 onDismiss, androidx.compose.material3.IIlllllll_2 sheetState, int changed, int defaults) {
        this.onDismiss = onDismiss;
        this.sheetState = sheetState;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The captured flags get bit 0 set, so 0 becomes 1, before updateChangedFlags.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BottomSheets.AppBottomSheet(this.onDismiss, this.sheetState, composer, i, this.defaults);
        return Unit.INSTANCE;
    }
}
