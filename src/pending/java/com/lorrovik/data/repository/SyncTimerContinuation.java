package com.lorrovik.data.repository;

/**
 * Resumable frame for NoteRepository3.loadRecordsSuspend, handed back to it on each resumption.
 */
public final class SyncTimerContinuation extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    long savedLong0;
    Object savedObject0;
    int state;
    Object result;
    final NoteRepository3 owner;

    public SyncTimerContinuation(NoteRepository3 repository, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super SyncTimerContinuation> completion) {
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Set before re-entering, so the value is already on this frame when the owner receives
        // it.
        this.result = result;
        // the sign bit marks this call as resumed for the owner's state machine
        this.state |= Integer.MIN_VALUE;
        return owner.loadRecordsSuspend(0L, this);
    }
}
