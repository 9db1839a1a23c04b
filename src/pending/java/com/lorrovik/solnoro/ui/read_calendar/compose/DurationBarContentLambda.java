/*
 * Wraps a call to ReadCalendarComposables.DurationBarContent as a two-argument function that takes
 * a Composer and an int. The width, brush and flag word the call needs are stored at construction.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkk_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DurationBarContentLambda implements Function2 {
    public final float barWidth;
    public final Kkkkkkkkkkkkkkkkkkk_2 barBrush;
    public final int barSlot;

    public DurationBarContentLambda(float barWidth, Kkkkkkkkkkkkkkkkkkk_2 barBrush, int barSlot) {
        this.barWidth = barWidth;
        this.barBrush = barBrush;
        this.barSlot = barSlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer p0 = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored barSlot gets its lowest bit set before updateChangedFlags; for example, 4
        // becomes 5. The int given to invoke is unboxed but its value is not used.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.barSlot | 1);
        ReadCalendarComposables.DurationBarContent(this.barWidth, this.barBrush, p0, changedFlags);
        return Unit.INSTANCE;
    }
}
