/*
 * Continuation for BookRepository2.syncStage6; one long slot plus the label and result survive
 * each suspension.
 */
package com.lorrovik.data.repository;

public final class SyncStage6Continuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    long J$0;
    int label;
    Object result;
    final BookRepository2 this$0;

    public SyncStage6Continuation(BookRepository2 bookRepository2, kotlin.coroutines.Continuation<? super SyncStage6Continuation> pVar) {
        super((kotlin.coroutines.Continuation) pVar);
        this.this$0 = bookRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // Each resume re-enters syncStage6 with this frame, which then continues at the stored
        // label.
        return this.this$0.syncStage6(0L, this);
    }
}
