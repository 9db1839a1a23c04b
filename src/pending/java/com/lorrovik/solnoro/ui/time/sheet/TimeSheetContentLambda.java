/*
 * Holds every argument of one TimeSheetContent call so that the call can be run again as a
 * Composer-and-int function. Each invocation passes the captured list, time, enabled flag, title,
 * type, sheet state and three callbacks unchanged. Only the change flags are recomputed, from the
 * stored value rather than from the int handed to invoke.
 */
package com.lorrovik.solnoro.ui.time.sheet;

import androidx.compose.material3.Zzzzzzz_2;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;

// Re-invokes the time sheet content composable with the captured arguments.
public final class TimeSheetContentLambda implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final long time;
    public final boolean enabled;
    public final String title;
    public final int type;
    public final Zzzzzzz_2 sheetState;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onConfirm;
    /**
     * Change flags captured from the original call, reused on every re-invocation.
     */
    public final int changed;

    public TimeSheetContentLambda(List items, long time, boolean enabled, String title, int type, Zzzzzzz_2 sheetState, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onConfirm, int changed) {
        this.items = items;
        this.time = time;
        this.enabled = enabled;
        this.title = title;
        this.type = type;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is OR-ed in before updateChangedFlags normalizes the stored flags. In the Compose
        // convention this marks the repeated call as forced rather than skippable.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        timesheet.TimeSheetKt.TimeSheetContent(this.items, this.time, this.enabled, this.title, this.type, this.sheetState, this.onDismiss, this.onSelect, this.onConfirm, composer, flags);
        return Unit.INSTANCE;
    }
}
