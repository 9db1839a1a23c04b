/*
 * Continuation for ReadCalendarComposables.collectCalendar. On resume it stores the delivered
 * value in result, sets label's top bit and re-enters collectCalendar, passing null, 0L and false
 * for the other arguments.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

public final class ReadCalendarContinuation extends coroutines.BaseContinuation {
    long J$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    boolean Z$0;
    int label;
    Object result;

    public ReadCalendarContinuation(kotlin.coroutines.Continuation<? super ReadCalendarContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ReadCalendarComposables.collectCalendar(null, null, 0L, null, false, this);
    }
}
