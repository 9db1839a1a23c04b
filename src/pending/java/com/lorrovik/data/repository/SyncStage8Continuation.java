/*
 * Continuation for BookRepository2.syncStage8 keeping three object locals between suspensions.
 */
package com.lorrovik.data.repository;

public final class SyncStage8Continuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final BookRepository2 this$0;

    public SyncStage8Continuation(BookRepository2 bookRepository2, kotlin.coroutines.Continuation<? super SyncStage8Continuation> pVar) {
        super((kotlin.coroutines.Continuation) pVar);
        this.this$0 = bookRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // invokeSuspend returns whatever syncStage8 returns, which is the suspension marker if it
        // suspends again.
        return this.this$0.syncStage8(this);
    }
}
