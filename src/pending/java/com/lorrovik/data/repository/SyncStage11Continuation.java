/*
 * Continuation for BookRepository2.syncStage11; its int and two long slots carry primitive locals
 * across a suspension without boxing.
 */
package com.lorrovik.data.repository;

public final class SyncStage11Continuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    long J$0;
    long J$1;
    int label;
    Object result;
    final BookRepository2 this$0;

    public SyncStage11Continuation(BookRepository2 bookRepository2, kotlin.coroutines.Continuation<? super SyncStage11Continuation> pVar) {
        super((kotlin.coroutines.Continuation) pVar);
        this.this$0 = bookRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // Each resume passes this frame back, so syncStage11 can pick up its saved slots and
        // label.
        return this.this$0.syncStage11(0L, 0L, this);
    }
}
