/*
 * Preserves ReadStatisticsRepository.sumReadTime between suspensions in four long slots plus a
 * step counter, and resumes it by calling it again with this frame.
 */
package com.lorrovik.data.repository;

public final class TimedSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    long savedLong0;
    long savedLong1;
    long savedLong2;
    long savedLong3;
    int state;
    Object result;
    final ReadStatisticsRepository owner;

    public TimedSyncContinuation(ReadStatisticsRepository repository, kotlin.coroutines.Continuation<? super TimedSyncContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before the call so the re-entered method can read the value or failure the
        // awaited step produced.
        this.result = result;
        // the sign bit marks this call as resumed for the owner's state machine
        this.state |= Integer.MIN_VALUE;
        return owner.sumReadTime(0L, this);
    }
}
