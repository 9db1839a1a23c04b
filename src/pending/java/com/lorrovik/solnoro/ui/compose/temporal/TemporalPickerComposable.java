/*
 * Recomposition callback that redraws ConfirmDialogKt.QuickActionBar with the item list,
 * selection, state, zone and config captured at construction. The caller's changed mask is stored
 * once. On each call its lowest bit is set before updateChangedFlags adjusts it for the callee.
 * The Integer passed to invoke is unboxed but its value is not used.
 */
package com.lorrovik.solnoro.ui.compose.temporal;

import kotlin.jvm.functions.Function2;
import com.lorrovik.solnoro.ui.compose.temporal.TemporalInputConfig;
import java.time.ZoneId;
import java.util.List;
import kotlin.Unit;

public final class TemporalPickerComposable implements Function2 {
    public final int classId;
    public final TemporalInputConfig $callback;
    public final int $changed;
    public final List $items;
    public final TimerMode2 $selection;
    public final TemporalPickerState $state;
    public final ZoneId $zoneId;

    /**
     * Watch the argument order: the sixth argument becomes $changed and the seventh becomes
     * classId.
     */
    public TemporalPickerComposable(List list, TimerMode2 timerMode2, TemporalPickerState temporalPickerState, ZoneId zoneId, TemporalInputConfig temporalInputConfig, int i, int i2) {
        this.classId = i2;
        this.$items = list;
        this.$selection = timerMode2;
        this.$state = temporalPickerState;
        this.$zoneId = zoneId;
        this.$callback = temporalInputConfig;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both variants recompose the same quick action bar.
        switch (this.classId) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing with 1 sets the lowest bit whatever $changed holds: a stored 4 becomes 5,
                // and a stored 5 stays 5.
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ConfirmDialogKt.QuickActionBar(this.$items, this.$selection, this.$state, this.$zoneId, this.$callback, composer, updatedChanged);
                break;
            }
            // Any classId other than 0 lands here and does exactly what case 0 does.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ConfirmDialogKt.QuickActionBar(this.$items, this.$selection, this.$state, this.$zoneId, this.$callback, composer, updatedChanged);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
