/*
 * Composable lambda that calls SheetHeader again with the captured modifier and item when Compose
 * restarts it.
 */
package com.lorrovik.solnoro.ui.time.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import timingsheet.TimingSheetKt;

public final class TimingSheetHeaderLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Either value of classId leads to the same SheetHeader call.
     */
    public final int classId;
    public final Modifier modifier;
    public final WhiteNoiseItemUiState item;
    public final int changedFlags;

    /**
     * Parameter order differs from field order: i becomes changedFlags and i2 becomes classId.
     */
    public TimingSheetHeaderLambda(Modifier modifier, WhiteNoiseItemUiState whiteNoiseItemUiState,
            int i, int i2) {
        this.classId = i2;
        this.modifier = modifier;
        this.item = whiteNoiseItemUiState;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (id) {
            case 0:
                {
                    // OR-ing 1 sets the force bit so SheetHeader runs instead of skipping.
                    // updateChangedFlags adapts the captured flags for the restarted call.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    TimingSheetKt.SheetHeader(this.modifier, this.item, composer, flags);
                    break;
                }
            default:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    TimingSheetKt.SheetHeader(this.modifier, this.item, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
