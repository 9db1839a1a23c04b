/*
 * Preserves ReadStatisticsRepository.groupReadRecordsByMonth across suspensions, keeping a long,
 * two objects and a boolean beside the step counter, and re-enters that method with itself when
 * resumed.
 */
package com.lorrovik.data.repository;

public final class ToggleSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    long savedLong0;
    Object savedObject0;
    Object savedObject1;
    boolean savedBoolean0;
    int state;
    Object result;
    final ReadStatisticsRepository owner;

    public ToggleSyncContinuation(ReadStatisticsRepository repository, kotlin.coroutines.Continuation<? super ToggleSyncContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as resumed for the owner's state machine
        this.state |= Integer.MIN_VALUE;
        // 0L and false are passed for both data arguments, so any value they need after resuming
        // can only come from the saved slots.
        return owner.groupReadRecordsByMonth(0L, false, this);
    }
}
