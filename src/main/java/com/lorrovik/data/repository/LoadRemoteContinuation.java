package com.lorrovik.data.repository;

/**
 * Resumable frame for BookRepository2.fetchShelfBookIds, handed back to it on each
 * resumption.
 */
public final class LoadRemoteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedObject0;
    Object savedObject1;
    int state;
    Object result;
    final BookRepository2 owner;

    public LoadRemoteContinuation(BookRepository2 repository, kotlin.coroutines.Continuation<? super LoadRemoteContinuation> completion) {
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
        // The declared exception from fetchShelfBookIds is not caught here and leaves
        // invokeSuspend directly.
        return owner.fetchShelfBookIds(null, this);
    }
}
