/*
 * Holds the state of a suspended BookRepository2 sync call, with two object slots kept across the
 * suspension. invokeSuspend records the resume value and calls the method again with itself.
 */
package com.lorrovik.data.repository;

public final class ReadProgressContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final BookRepository2 this$0;

    public ReadProgressContinuation(BookRepository2 weReadBookRepository, kotlin.coroutines.Continuation<? super ReadProgressContinuation> continuation) {
        this.this$0 = weReadBookRepository;
        super((kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws app.error.ApiException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncWeReadBooks(null, this);
    }
}
