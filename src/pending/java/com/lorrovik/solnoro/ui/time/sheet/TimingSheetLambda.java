/*
 * Composable lambda that calls WhiteNoiseItemContent again for the captured item when Compose
 * restarts the group.
 */
package com.lorrovik.solnoro.ui.time.sheet;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import timingsheet.TimingSheetKt;

public final class TimingSheetLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Both switch branches make the same call, so every classId behaves alike.
     */
    public final int classId;
    public final WhiteNoiseItemUiState item;
    public final int changedFlags;

    /**
     * Parameter order differs from field order: i becomes changedFlags and i2 becomes classId.
     */
    public TimingSheetLambda(WhiteNoiseItemUiState whiteNoiseItemUiState, int i, int i2) {
        this.classId = i2;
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
                    // The low bit forces the call to run instead of skipping, and the incoming int
                    // argument is ignored.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    TimingSheetKt.WhiteNoiseItemContent(this.item, composer, flags);
                    break;
                }
            default:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    TimingSheetKt.WhiteNoiseItemContent(this.item, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
