/*
 * Continuation for BookRepository2.syncStage13 with three object slots; each resume re-enters that
 * method through invokeSuspend.
 */
package com.lorrovik.data.repository;

public final class SyncStage13Continuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final BookRepository2 this$0;

    public SyncStage13Continuation(BookRepository2 bookRepository2, kotlin.coroutines.Continuation<? super SyncStage13Continuation> pVar) {
        super((kotlin.coroutines.Continuation) pVar);
        this.this$0 = bookRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks this frame as in progress, so syncStage13 continues at its
        // stored label.
        this.label |= 0x80000000;
        return this.this$0.syncStage13(null, this);
    }
}
