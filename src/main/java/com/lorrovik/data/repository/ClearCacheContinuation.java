package com.lorrovik.data.repository;

/**
 * Resumable frame for BookRepository2.parseShelfBookIds, handed back to it on each
 * resumption.
 */
public final class ClearCacheContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedObject0;
    int state;
    Object result;
    final BookRepository2 owner;

    public ClearCacheContinuation(BookRepository2 repository, kotlin.coroutines.Continuation<? super ClearCacheContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Set before re-entering, so the value is already on this frame when the owner receives
        // it.
        this.result = result;
        // the sign bit marks this call as resumed for the owner's state machine
        this.state |= Integer.MIN_VALUE;
        return owner.parseShelfBookIds(null, this);
    }
}
