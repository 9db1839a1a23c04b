/*
 * Chooses between the calendar icon and its fallback at construction. The stored selector routes
 * invoke to CalendarIcon when it is 0 and to CalendarIconFallback otherwise, and both receive the
 * captured template colors and the caller's Composer.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CalendarIconLambda implements Function2 {

    /**
     * Taken from the third constructor argument; only 0 maps to CalendarIcon, so 1, 2 or -1 all
     * draw the fallback.
     */
    public final int classId;
    public final ReadCalendarShareTemplateColors $templateColors;

    public CalendarIconLambda(ReadCalendarShareTemplateColors readCalendarShareTemplateColors, int i, int i2) {
        this.classId = i2;
        this.$templateColors = readCalendarShareTemplateColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        // classId selects the icon composable this shared lambda renders
        switch (i) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ReadCalendarComposables.CalendarIcon(this.$templateColors, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ReadCalendarComposables.CalendarIconFallback(this.$templateColors, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
