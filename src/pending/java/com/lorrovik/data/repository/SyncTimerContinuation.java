/*
 * Holds NoteRepository3.loadRecordsSuspend across suspensions in one long slot, one object slot
 * and a step counter, re-entering it with this frame.
 */
package com.lorrovik.data.repository;

public final class SyncTimerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    long savedLong0;
    Object savedObject0;
    int state;
    Object result;
    final NoteRepository3 owner;

    public SyncTimerContinuation(NoteRepository3 repository, kotlin.coroutines.Continuation<? super SyncTimerContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as resumed for the owner's state machine
        this.state |= Integer.MIN_VALUE;
        // Returns the suspension marker when the method pauses again, otherwise the finished value
        // for completion.
        return owner.loadRecordsSuspend(0L, this);
    }
}
