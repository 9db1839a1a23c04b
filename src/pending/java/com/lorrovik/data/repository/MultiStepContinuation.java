/*
 * Holds the paused state of BookRepository4.loadBookGroups, using five object slots for its
 * locals, the most of any continuation here. invokeSuspend stores the delivered value in result
 * and calls loadBookGroups again with this same continuation.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MultiStepContinuation extends ContinuationImpl {
    public MultiStepContinuation(BookRepository4 bookRepository4, Continuation<? super MultiStepContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = bookRepository4;
    }

    Object savedObject;
    Object savedObject2;
    Object savedObject3;
    Object savedObject4;
    Object savedObject5;

    final BookRepository4 repository;
    Object result;
    int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadBookGroups(null, null, this);
    }
}
