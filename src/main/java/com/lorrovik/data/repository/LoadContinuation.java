/*
 * Stores the paused state of BookRepository2.fetchBookChapters in three object slots plus label
 * and result. On resumption, invokeSuspend saves the delivered value into result and hands this
 * same object back to fetchBookChapters, returning whatever that call returns.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public LoadContinuation(BookRepository2 bookRepository2, Continuation<? super LoadContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = bookRepository2;
    }

    Object savedObject;
    Object savedObject2;
    Object savedObject3;
    final BookRepository2 repository;
    Object result;
    int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchBookChapters(null, null, this);
    }
}
