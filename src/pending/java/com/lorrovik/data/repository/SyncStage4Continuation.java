/*
 * Continuation for BookRepository2.syncStage4 holding two long and two object slots between
 * suspensions.
 */
package com.lorrovik.data.repository;

public final class SyncStage4Continuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    long J$0;
    long J$1;
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final BookRepository2 this$0;

    public SyncStage4Continuation(BookRepository2 bookRepository2, kotlin.coroutines.Continuation<? super SyncStage4Continuation> pVar) {
        super((kotlin.coroutines.Continuation) pVar);
        this.this$0 = bookRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // Flagging label with its sign bit before re-entry tells syncStage4 this frame is
        // resuming, not a new call.
        return this.this$0.syncStage4(null, this);
    }
}
