/*
 * Wraps one of eight brush-drawing composables in a single Function2 type. The constructor keeps a
 * brush and a selector. Each invoke dispatches on that selector to a ReadCalendarComposables draw
 * method, handing it the brush and the Composer supplied by the caller.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkk_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CalendarCanvasLambda implements Function2 {
    /**
     * Fixed at construction from the third constructor argument. Values 0 to 6 pick a specific
     * draw method, and any other value, including negatives, falls to DrawBackground.
     */
    public final int classId;
    /**
     * Shared by every branch, so the same brush reaches whichever draw method classId selects.
     */
    public final Kkkkkkkkkkkkkkkkkkk_2 brush;

    public CalendarCanvasLambda(Kkkkkkkkkkkkkkkkkkk_2 brush, int i, int i2) {
        this.classId = i2;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // classId selects which drawing composable this shared lambda renders
        switch (this.classId) {
            case 0:
                // Every branch derives its flags from updateChangedFlags(1) rather than from the
                // invoke arguments, so the branches differ only in which method they call.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ReadCalendarComposables.DrawDefault(this.brush, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ReadCalendarComposables.DrawCorner(this.brush, composer, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                ReadCalendarComposables.DrawRing(this.brush, composer, changedFlags3);
                return Unit.INSTANCE;
            case 3:
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                ReadCalendarComposables.DrawStroke(this.brush, composer, changedFlags4);
                return Unit.INSTANCE;
            case 4:
                int changedFlags5 = RecomposeScopeImplKt.updateChangedFlags(1);
                ReadCalendarComposables.DrawDots(this.brush, composer, changedFlags5);
                return Unit.INSTANCE;
            case 5:
                int changedFlags6 = RecomposeScopeImplKt.updateChangedFlags(1);
                ReadCalendarComposables.DrawHighlight(this.brush, composer, changedFlags6);
                return Unit.INSTANCE;
            case 6:
                int changedFlags7 = RecomposeScopeImplKt.updateChangedFlags(1);
                ReadCalendarComposables.DrawBorderLine(this.brush, composer, changedFlags7);
                return Unit.INSTANCE;
            // Catches every classId outside 0..6, so a value such as 7 or -1 draws the background
            // instead of failing.
            default:
                int changedFlags8 = RecomposeScopeImplKt.updateChangedFlags(1);
                ReadCalendarComposables.DrawBackground(this.brush, composer, changedFlags8);
                return Unit.INSTANCE;
        }
    }
}
