/*
 * Captures the arguments of one CalendarBorder call so it can be run again: the constructor stores
 * a modifier, an entry, template colors, a long and a float, and invoke replays them into
 * ReadCalendarComposables.CalendarBorder with the Composer it is given.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import model.CalendarEntry;

public final class CalendarBorderLambda implements Function2 {
    public final Modifier $modifier;
    public final CalendarEntry $entry;
    public final ReadCalendarShareTemplateColors $templateColors;
    public final long $selectedRingColor;
    public final float $selectedPlainColor;

    public CalendarBorderLambda(Modifier modifier, CalendarEntry entry, ReadCalendarShareTemplateColors templateColors, long j, float f, int i) {
        this.$modifier = modifier;
        this.$entry = entry;
        this.$templateColors = templateColors;
        this.$selectedRingColor = j;
        this.$selectedPlainColor = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags passed on come from updateChangedFlags applied to a fixed constant, not from
        // the second invoke argument, which is not read.
        int i = RecomposeScopeImplKt.updateChangedFlags(3137);
        ReadCalendarComposables.CalendarBorder(this.$modifier, this.$entry, this.$templateColors, this.$selectedRingColor, this.$selectedPlainColor, composer, i);
        return Unit.INSTANCE;
    }
}
