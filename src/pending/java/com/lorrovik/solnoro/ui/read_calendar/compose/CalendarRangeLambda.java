/*
 * Captures a CalendarRange call (a today label, three epoch-day values, two color roles and two
 * int masks) and replays it through invoke into ReadCalendarComposables.CalendarRange using the
 * Composer passed in.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.ColorRole;

public final class CalendarRangeLambda implements Function2 {
    public final String $todayLabel;
    public final long $startEpochDay;
    public final long $endEpochDay;
    public final long $todayEpochDay;
    public final ColorRole $startColorRole;
    public final ColorRole $endColorRole;
    /**
     * Passed through unchanged as the seventh argument of CalendarRange, unlike $$changed, which
     * is adjusted first.
     */
    public final int $$static;
    public final int $$changed;

    public CalendarRangeLambda(String str, long j, long j2, long j3, ColorRole colorRole, ColorRole colorRole2, int i, int i2) {
        this.$todayLabel = str;
        this.$startEpochDay = j;
        this.$endEpochDay = j2;
        this.$todayEpochDay = j3;
        this.$startColorRole = colorRole;
        this.$endColorRole = colorRole2;
        this.$$static = i;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low bit is set before updateChangedFlags, so a captured mask of 4 is sent as
        // updateChangedFlags(5).
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ReadCalendarComposables.CalendarRange(this.$todayLabel, this.$startEpochDay, this.$endEpochDay, this.$todayEpochDay, this.$startColorRole, this.$endColorRole, this.$$static, composer, i);
        return Unit.INSTANCE;
    }
}
