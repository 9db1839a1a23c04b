/*
 * Holds the suspended state of BookRepository2.fetchBookIds. On each resume, invokeSuspend records
 * the incoming value in result, sets the top bit of label and calls fetchBookIds again with a null
 * first argument and this object.
 */
package com.lorrovik.data.repository;

public final class ReadingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedRef0;
    int label;
    Object result;
    final BookRepository2 repository;


    public ReadingContinuation(BookRepository2 repository, kotlin.coroutines.Continuation<? super ReadingContinuation> isChecked) {
        super((kotlin.coroutines.Continuation) isChecked);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object cachedPreviousResultVariant) {
        this.result = cachedPreviousResultVariant;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchBookIds(null, this);
    }
}
