/*
 * Keeps state for CalendarRepository.loadCalendar across suspensions and re-enters it with itself
 * as the continuation when resumed.
 */
package com.lorrovik.data.repository;

public final class SummaryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Int, object and boolean slots carry local values across suspensions, and label records the
     * resume step.
     */
    int I$0;
    int I$1;
    Object L$0;
    Object L$1;
    Object L$2;
    boolean Z$0;
    int label;
    Object result;
    final CalendarRepository this$0;

    public SummaryContinuation(CalendarRepository repository, kotlin.coroutines.Continuation<? super SummaryContinuation> completion) {
        this$0 = repository;
        super((kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this call as resuming; the other bits still name the step.
        label |= 1 << 31;
        return this$0.loadCalendar(null, null, 0, 0, null, false, this);
    }
}
