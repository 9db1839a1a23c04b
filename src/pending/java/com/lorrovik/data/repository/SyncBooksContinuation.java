package com.lorrovik.data.repository;

/**
 * Resumable frame for BookRepository2.refreshNoteList; this same instance is passed back to
 * it on each resumption.
 */
public final class SyncBooksContinuation extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    long savedLong0;
    Object savedObject0;
    Object savedObject1;
    int state;
    Object result;
    final BookRepository2 owner;

    public SyncBooksContinuation(BookRepository2 repository, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super SyncBooksContinuation> completion) {
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) completion);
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
