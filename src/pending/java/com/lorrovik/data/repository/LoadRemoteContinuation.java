package com.lorrovik.data.repository;

/**
 * Resumable frame for BookRepository2.fetchShelfBookIds, handed back to it on each
 * resumption.
 */
public final class LoadRemoteContinuation extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    Object savedObject0;
    Object savedObject1;
    int state;
    Object result;
    final BookRepository2 owner;

    public LoadRemoteContinuation(BookRepository2 repository, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super LoadRemoteContinuation> completion) {
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) throws app.error.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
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
