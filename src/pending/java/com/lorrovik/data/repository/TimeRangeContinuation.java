/*
 * Resume frame for CalendarRepository.getDurationRankingBetween, keeping the start and end millis
 * alongside one state slot, the label and the result.
 */
package com.lorrovik.data.repository;

/**
 * {@link CalendarRepository#getDurationRankingBetween(long, long, kotlin.coroutines.Continuation)} 的延续持有者。
 */
public final class TimeRangeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    long startMillis;
    long endMillis;
    Object state0;
    int label;
    Object result;
    final CalendarRepository repository;

    public TimeRangeContinuation(CalendarRepository repository, kotlin.coroutines.Continuation<? super TimeRangeContinuation> completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Zero bounds are passed on resumption; the range carried across the suspension lives in
        // startMillis and endMillis on this frame.
        return this.repository.getDurationRankingBetween(0L, 0L, this);
    }
}
