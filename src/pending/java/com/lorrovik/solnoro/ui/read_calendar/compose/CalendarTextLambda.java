/*
 * Captures a CalendarText call, including a text resource id, three strings, a selection flag and
 * a click callback. Invoke replays it into ReadCalendarComposables.CalendarText with the supplied
 * Composer.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class CalendarTextLambda implements Function2 {
    public final Modifier $modifier;
    public final int $textRes;
    public final String $title;
    public final String $subtitle;
    public final String $suffix;
    public final boolean $selected;
    public final Function0 $onClick;
    public final int $flags;
    /**
     * Passed last to CalendarText, after the adjusted $flags value, and never altered here.
     */
    public final int $$default;

    public CalendarTextLambda(Modifier modifier, int i, String str, String str2, String str3, boolean z, Function0 provider, int i2, int i3) {
        this.$modifier = modifier;
        this.$textRes = i;
        this.$title = str;
        this.$subtitle = str2;
        this.$suffix = str3;
        this.$selected = z;
        this.$onClick = provider;
        this.$flags = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only $flags is adjusted, so a captured value of 0 is sent as updateChangedFlags(1),
        // while $$default goes through as stored.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
        ReadCalendarComposables.CalendarText(this.$modifier, this.$textRes, this.$title, this.$subtitle, this.$suffix, this.$selected, this.$onClick, composer, i, this.$$default);
        return Unit.INSTANCE;
    }
}
