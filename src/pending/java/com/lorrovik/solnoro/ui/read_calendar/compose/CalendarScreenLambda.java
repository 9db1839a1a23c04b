/*
 * Captures the full argument list of one BorderedShapeDrawer.MonthCalendar call. That list holds
 * the month data, chart type and index, layout and style settings, selection and highlight times,
 * edit mode, empty text and six callbacks. invoke replays the call with the Composer it receives,
 * after recomputing three flag words, and defaults passes through untouched. The fields hold
 * references, not copies, so the replay sees each captured object as it is when invoke runs.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.calendar2.ChartType;
import app.calendar2.ReadCalendarMonthData;
import app.settings.EditMode;

public final class CalendarScreenLambda implements kotlin.jvm.functions.Function2 {
    public final ReadCalendarMonthData monthData;
    public final ChartType chartType;
    public final int monthIndex;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * selectedTime and highlightTime are boxed Long values, so either may be null; they are stored
     * and passed on without checks.
     */
    public final Long selectedTime;
    public final boolean expanded;
    public final ReadCalendarExportMode exportMode;
    public final ReadCalendarMonthVisualColors visualColors;
    public final boolean showTitle;
    public final float coverAspectRatio;
    public final CoverRenderMode coverRenderMode;
    public final ReadCalendarStrokeMode strokeMode;
    public final float strokeWidth;
    public final Long highlightTime;
    public final EditMode editMode;
    public final String emptyText;
    public final kotlin.jvm.functions.Function1 onDayClick;
    public final kotlin.jvm.functions.Function1 onDayLongClick;
    public final kotlin.jvm.functions.Function1 onCoverClick;
    public final kotlin.jvm.functions.Function1 onChartTypeSelect;
    public final kotlin.jvm.functions.Function2 dayContent;
    /**
     * The four Function1 callbacks, the Function2 content slot and this Function3 are stored and
     * forwarded in exactly this order.
     */
    public final kotlin.jvm.functions.Function3 onDismiss;
    public final int changed;
    public final int changed1;
    public final int changed2;
    /**
     * defaults never goes through updateChangedFlags, so it reaches MonthCalendar exactly as
     * stored.
     */
    public final int defaults;

    public CalendarScreenLambda(ReadCalendarMonthData readCalendarMonthData, ChartType chartType, int i, androidx.compose.ui.Modifier modifier, Long l, boolean z, ReadCalendarExportMode readCalendarExportMode, ReadCalendarMonthVisualColors readCalendarMonthVisualColors, boolean z2, float f, CoverRenderMode coverRenderMode, ReadCalendarStrokeMode readCalendarStrokeMode, float f2, Long l2, EditMode editMode, String str, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, kotlin.jvm.functions.Function1 function14, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function3 function0, int i2, int i3, int i4, int i5) {
        this.monthData = readCalendarMonthData;
        this.chartType = chartType;
        this.monthIndex = i;
        this.modifier = modifier;
        this.selectedTime = l;
        this.expanded = z;
        this.exportMode = readCalendarExportMode;
        this.visualColors = readCalendarMonthVisualColors;
        this.showTitle = z2;
        this.coverAspectRatio = f;
        this.coverRenderMode = coverRenderMode;
        this.strokeMode = readCalendarStrokeMode;
        this.strokeWidth = f2;
        this.highlightTime = l2;
        this.editMode = editMode;
        this.emptyText = str;
        this.onDayClick = function1;
        this.onDayLongClick = function12;
        this.onCoverClick = function13;
        this.onChartTypeSelect = function14;
        this.dayContent = function2;
        this.onDismiss = function0;
        this.changed = i2;
        this.changed1 = i3;
        this.changed2 = i4;
        this.defaults = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Three flag words cover the long parameter list. Only the first gets the low bit ORed in,
        // and the other two are adapted as stored.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int i3 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // The Composer and the three adapted words sit between onDismiss and defaults. Many
        // neighbours share a type, including two Long values, four Function1 callbacks and several
        // floats and booleans, so a reordering still compiles but forwards the wrong values.
        BorderedShapeDrawer.MonthCalendar(this.monthData, this.chartType, this.monthIndex, this.modifier, this.selectedTime, this.expanded, this.exportMode, this.visualColors, this.showTitle, this.coverAspectRatio, this.coverRenderMode, this.strokeMode, this.strokeWidth, this.highlightTime, this.editMode, this.emptyText, this.onDayClick, this.onDayLongClick, this.onCoverClick, this.onChartTypeSelect, this.dayContent, this.onDismiss, composer, i, i2, i3, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
