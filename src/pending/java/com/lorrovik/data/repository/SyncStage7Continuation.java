/*
 * Continuation for BookRepository2.syncStage7 with a single object slot, resumed by calling that
 * method again.
 */
package com.lorrovik.data.repository;

public final class SyncStage7Continuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final BookRepository2 this$0;

    public SyncStage7Continuation(BookRepository2 bookRepository2, kotlin.coroutines.Continuation<? super SyncStage7Continuation> pVar) {
        super((kotlin.coroutines.Continuation) pVar);
        this.this$0 = bookRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // The sign bit in label separates a resumed frame from a fresh call that passes its own
        // continuation.
        return this.this$0.syncStage7(this);
    }
}
