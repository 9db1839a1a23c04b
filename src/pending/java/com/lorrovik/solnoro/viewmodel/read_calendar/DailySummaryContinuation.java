/*
 * Suspension state for CalendarViewModel2.loadCalendarData: it keeps the owning view model and, on
 * resume, passes the incoming result back into that function.
 */
package com.lorrovik.solnoro.viewmodel.read_calendar;

public final class DailySummaryContinuation extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    long J$0;
    Object L$0;
    int label;
    Object result;
    final CalendarViewModel2 this$0;

    public DailySummaryContinuation(CalendarViewModel2 calendarViewModel3, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super DailySummaryContinuation> continuation) {
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
        this.this$0 = calendarViewModel3;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label after storing the result, then calls loadCalendarData again
        // with 0L and this object, which carries that state.
        this.label |= Integer.MIN_VALUE;
        return CalendarViewModel2.loadCalendarData(this.this$0, 0L, this);
    }
}
