/*
 * Continuation for ReadCalendarComposables.animateCalendar; when resumed, it records the result
 * and calls animateCalendar again with itself as the continuation.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

public final class AnimateContinuation extends coroutines.BaseContinuation {
    float F$0;
    int I$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;

    public AnimateContinuation(kotlin.coroutines.Continuation<? super AnimateContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return ReadCalendarComposables.animateCalendar(null, null, 0, this);
    }
}
