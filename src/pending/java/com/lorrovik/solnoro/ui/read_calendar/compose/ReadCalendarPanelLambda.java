/*
 * Bundles the arguments of ReadCalendarScreenKt.ReadCalendarPanel, so that the panel call can be
 * repeated later through a Function2 that is given a Composer. These include the calendar state
 * object, the header and day content slots, the selected date and the panel height. The
 * constructor only copies values into final fields, and invoke passes them back in declaration
 * order.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReadCalendarPanelLambda implements Function2 {

    public final app.calendar2.Wwwwwwwwwwwwwwwwwww_2 calendarState;
    public final ReadCalendarViewModel viewModel;
    public final kotlin.jvm.functions.Function1 onDateClick;
    public final kotlin.jvm.functions.Function1 onBookClick;
    public final kotlin.jvm.functions.Function1 onBookLongClick;
    public final kotlin.jvm.functions.Function1 onMonthChange;
    public final Function2 headerContent;
    public final kotlin.jvm.functions.Function3 dayContent;
    /**
     * Boxed Long, so it may be null; it is passed to ReadCalendarPanel as is and is never unboxed
     * or checked here.
     */
    public final Long selectedDate;
    public final Function0 onDismiss;
    /**
     * Primitive float copied by value, so the height stays fixed from construction onward.
     */
    public final float panelHeight;

    public ReadCalendarPanelLambda(app.calendar2.Wwwwwwwwwwwwwwwwwww_2 calendarState, ReadCalendarViewModel viewModel, kotlin.jvm.functions.Function1 onDateClick, kotlin.jvm.functions.Function1 onBookClick, kotlin.jvm.functions.Function1 onBookLongClick, kotlin.jvm.functions.Function1 onMonthChange, Function2 headerContent, kotlin.jvm.functions.Function3 dayContent, Long l, Function0 onDismiss, float f, int changed) {
        this.calendarState = calendarState;
        this.viewModel = viewModel;
        this.onDateClick = onDateClick;
        this.onBookClick = onBookClick;
        this.onBookLongClick = onBookLongClick;
        this.onMonthChange = onMonthChange;
        this.headerContent = headerContent;
        this.dayContent = dayContent;
        this.selectedDate = l;
        this.onDismiss = onDismiss;
        this.panelHeight = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first invoke argument to Composer and ignores the second. The flags are
        // derived from the constant 9 rather than from the constructor's changed value, which is
        // not kept.
        ReadCalendarScreenKt.ReadCalendarPanel(this.calendarState, this.viewModel, this.onDateClick, this.onBookClick, this.onBookLongClick, this.onMonthChange, this.headerContent, this.dayContent, this.selectedDate, this.onDismiss, this.panelHeight, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
