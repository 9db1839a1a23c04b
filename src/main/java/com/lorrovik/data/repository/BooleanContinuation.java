/*
 * Holds the paused state of BookRepository2.fetchReadingInfo. Two object slots and a boolean keep
 * its locals between suspensions, and label keeps the step. invokeSuspend stores the delivered
 * value in result, then calls fetchReadingInfo again with this continuation.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BooleanContinuation extends ContinuationImpl {
    Object savedObject;
    Object savedObject2;
    boolean savedBoolean;

    public BooleanContinuation(BookRepository2 bookRepository2, Continuation<? super BooleanContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = bookRepository2;
    }

    final BookRepository2 repository;
    Object result;
    int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchReadingInfo(null, null, false, this);
    }
}
