package com.lorrovik.data.repository;

/**
 * Resumable frame for BookRepository2.refreshNoteList; this same instance is passed back to
 * it on each resumption.
 */
public final class SyncBooksContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    long savedLong0;
    Object savedObject0;
    Object savedObject1;
    int state;
    Object result;
    final BookRepository2 owner;

    public SyncBooksContinuation(BookRepository2 repository, kotlin.coroutines.Continuation<? super SyncBooksContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Set before re-entering, so the value is already on this frame when refreshNoteList
        // receives it.
        this.result = result;
        // the sign bit marks this call as resumed for the owner's state machine
        this.state |= Integer.MIN_VALUE;
        return owner.refreshNoteList(null, null, 0L, this);
    }
}
