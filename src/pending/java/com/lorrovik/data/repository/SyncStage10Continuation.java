/*
 * Continuation for BookRepository2.syncStage10, holding one int and two object slots plus the
 * resume label between suspensions.
 */
package com.lorrovik.data.repository;

public final class SyncStage10Continuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final BookRepository2 this$0;

    public SyncStage10Continuation(BookRepository2 bookRepository2, kotlin.coroutines.Continuation<? super SyncStage10Continuation> pVar) {
        super((kotlin.coroutines.Continuation) pVar);
        this.this$0 = bookRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // Setting the sign bit first marks this frame as resuming, so syncStage10 continues at its
        // stored label.
        return this.this$0.syncStage10(null, this);
    }
}
