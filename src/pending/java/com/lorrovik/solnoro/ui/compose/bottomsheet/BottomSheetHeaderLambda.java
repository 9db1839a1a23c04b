/*
 * Holds every argument of SelectorSheets.SelectorSheet so that Compose can run that composable
 * again later by calling invoke with a Composer. invoke copies the captured fields into locals and
 * forwards them in the same order, adding only the composer and recomputed flags.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetHeaderLambda implements Function2 {
    public final String title;
    public final int selectedIndex;
    public final List options;
    public final androidx.compose.material3.IIlllllll_2 sheetState;
    public final Function0 onDismiss;
    public final an.Wwwwwwwwwwwwwwwwwwwwwww_2 onSelect;
    /**
     * Change flags from the original call; invoke reuses these instead of the integer it receives.
     */
    public final int changed;
    public final int defaults;

    public BottomSheetHeaderLambda(String title, int selectedIndex, List options, androidx.compose.material3.IIlllllll_2 sheetState, Function0 onDismiss, an.Wwwwwwwwwwwwwwwwwwwwwww_2 onSelect, int changed, int defaults) {
        this.title = title;
        this.selectedIndex = selectedIndex;
        this.options = options;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        String str = this.title;
        int i = this.selectedIndex;
        List list = this.options;
        androidx.compose.material3.IIlllllll_2 state = this.sheetState;
        Function0 dismiss = this.onDismiss;
        an.Wwwwwwwwwwwwwwwwwwwwwww_2 select = this.onSelect;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Bit 0 is forced on before updateChangedFlags runs, so captured flags of 6 become 7;
        // defaults is passed on as captured.
        SelectorSheets.SelectorSheet(str, i, list, state, dismiss, select, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
