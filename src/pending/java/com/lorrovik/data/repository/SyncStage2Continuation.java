/*
 * Continuation for BookRepository2.syncStage2 that saves one int and one long across a suspension.
 */
package com.lorrovik.data.repository;

public final class SyncStage2Continuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    long J$0;
    int label;
    Object result;
    final BookRepository2 this$0;

    public SyncStage2Continuation(BookRepository2 bookRepository2, kotlin.coroutines.Continuation<? super SyncStage2Continuation> pVar) {
        super((kotlin.coroutines.Continuation) pVar);
        this.this$0 = bookRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // Every resume goes through here, and result is stored first so syncStage2 can read what
        // the awaited call returned or threw.
        return this.this$0.syncStage2(0L, this);
    }
}
