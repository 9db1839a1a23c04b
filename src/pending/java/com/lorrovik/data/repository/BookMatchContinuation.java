/*
 * Holds ReadTimeRecordRepository.getValidRecordsSuspend while it is suspended, in two long slots,
 * one object slot and a step counter, and continues it by calling it again with this frame.
 */
package com.lorrovik.data.repository;

public final class BookMatchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    long savedLong0;
    long savedLong1;
    Object savedObject0;
    int state;
    Object result;
    final ReadTimeRecordRepository owner;

    public BookMatchContinuation(ReadTimeRecordRepository repository, kotlin.coroutines.Continuation<? super BookMatchContinuation> completion) {
        // completion is the caller's continuation, resumed with the method's final result once it
        // stops suspending.
        super((kotlin.coroutines.Continuation) completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as resumed for the owner's state machine
        this.state |= Integer.MIN_VALUE;
        return owner.getValidRecordsSuspend(0L, 0L, this);
    }
}
