/*
 * Holds ReadTimeRecordRepository.getDailyReadTimesSuspend while suspended, using three long slots,
 * one object slot and a step counter, and re-enters it with this frame on every resume.
 */
package com.lorrovik.data.repository;

public final class MatchTimeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    long savedLong0;
    long savedLong1;
    long savedLong2;
    Object savedObject0;
    int state;
    Object result;
    final ReadTimeRecordRepository owner;

    public MatchTimeContinuation(ReadTimeRecordRepository repository, kotlin.coroutines.Continuation<? super MatchTimeContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as resumed for the owner's state machine
        this.state |= Integer.MIN_VALUE;
        // All three long arguments are 0L, so any long value the method needs after resuming has
        // to come from the savedLong slots.
        return owner.getDailyReadTimesSuspend(0L, 0L, 0L, this);
    }
}
