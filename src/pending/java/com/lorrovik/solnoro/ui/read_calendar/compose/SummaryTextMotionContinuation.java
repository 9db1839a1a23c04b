/*
 * Coroutine frame for ReadCalendarComposables.animateSummaryTextMotion that holds its saved locals
 * and resume label across suspensions. On resumption it stores the result and calls the function
 * again with this frame.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SummaryTextMotionContinuation extends ContinuationImpl {
    float savedFloat;
    long savedLong0;
    long savedLong1;
    Object savedRef0;
    Object savedRef1;
    int label;
    Object result;

    public SummaryTextMotionContinuation(Continuation<? super SummaryTextMotionContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The set sign bit marks this call as a resumption, so state is taken from this frame and
        // not from the null and zero arguments.
        this.label |= Integer.MIN_VALUE;
        return ReadCalendarComposables.animateSummaryTextMotion(null, null, 0F, 0L, this);
    }
}
