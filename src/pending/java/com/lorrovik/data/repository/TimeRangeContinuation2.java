/*
 * Keeps state for TimeRangeRepository.readTimeStamp across suspensions and calls it again with
 * itself as the continuation when resumed.
 */
package com.lorrovik.data.repository;

public final class TimeRangeContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Three long slots carry values across suspensions, and label holds the resume point.
     */
    long J$0;
    long J$1;
    long J$2;
    int label;
    Object result;
    final TimeRangeRepository this$0;

    public TimeRangeContinuation2(TimeRangeRepository repository, kotlin.coroutines.Continuation<? super TimeRangeContinuation2> completion) {
        this$0 = repository;
        super((kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks the call as continuing a suspended run.
        label |= 1 << 31;
        return this$0.readTimeStamp(0L, 0L, 0L, this);
    }
}
