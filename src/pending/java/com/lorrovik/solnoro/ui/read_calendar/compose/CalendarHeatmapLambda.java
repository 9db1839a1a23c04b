/*
 * Captures every argument of one BorderedShapeDrawer.DayBooksContent call so that call can be
 * replayed later with a fresh Composer. The arguments are the day, its item list, the sizes, the
 * border, corner, cover, stroke and highlight settings, a label and a content lambda. invoke
 * checks that its second argument is an Integer, recomputes the two flag words and passes
 * everything through unchanged, returning Unit.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

public final class CalendarHeatmapLambda implements kotlin.jvm.functions.Function2 {
    public final long date;
    public final List items;
    public final float itemWidth;
    public final float itemHeight;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean showBorder;
    public final float borderWidth;
    public final boolean rounded;
    public final float cornerRadius;
    public final CoverRenderMode coverRenderMode;
    public final ReadCalendarStrokeMode strokeMode;
    public final float strokeWidth;
    public final boolean highlighted;
    public final String label;
    public final kotlin.jvm.functions.Function2 content;
    /**
     * changed and changed1 are the two flag words of the first call. The callee takes them in this
     * order as its last two arguments.
     */
    public final int changed;
    public final int changed1;

    public CalendarHeatmapLambda(long j, List list, float f, float f2, androidx.compose.ui.Modifier modifier, boolean z, float f3, boolean z2, float f4, CoverRenderMode coverRenderMode, ReadCalendarStrokeMode readCalendarStrokeMode, float f5, boolean z3, String str, kotlin.jvm.functions.Function2 function2, int i, int i2) {
        this.date = j;
        this.items = list;
        this.itemWidth = f;
        this.itemHeight = f2;
        this.modifier = modifier;
        this.showBorder = z;
        this.borderWidth = f3;
        this.rounded = z2;
        this.cornerRadius = f4;
        this.coverRenderMode = coverRenderMode;
        this.strokeMode = readCalendarStrokeMode;
        this.strokeWidth = f5;
        this.highlighted = z3;
        this.label = str;
        this.content = function2;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first word gets the low bit ORed in, as in the other replay classes here;
        // changed1 goes through updateChangedFlags as is.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The argument order must match DayBooksContent's parameter list exactly. Several
        // neighbours share a type, such as the four floats and three booleans, so a swap would
        // still compile but would forward the wrong values.
        BorderedShapeDrawer.DayBooksContent(this.date, this.items, this.itemWidth, this.itemHeight, this.modifier, this.showBorder, this.borderWidth, this.rounded, this.cornerRadius, this.coverRenderMode, this.strokeMode, this.strokeWidth, this.highlighted, this.label, this.content, composer, i, i2);
        return kotlin.Unit.INSTANCE;
    }
}
