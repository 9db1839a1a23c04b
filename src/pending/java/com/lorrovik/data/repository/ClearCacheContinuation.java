package com.lorrovik.data.repository;

/**
 * Resumable frame for BookRepository2.parseShelfBookIds, handed back to it on each
 * resumption.
 */
public final class ClearCacheContinuation extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    Object savedObject0;
    int state;
    Object result;
    final BookRepository2 owner;

    public ClearCacheContinuation(BookRepository2 repository, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super ClearCacheContinuation> completion) {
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
        return owner.parseShelfBookIds(null, this);
    }
}
