/*
 * Stores four objects, a label and a result while WebReviewRepository.toWebReviewDtos is
 * suspended, and continues that method by calling it again with null and this object.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FourObjectsNullContinuation extends ContinuationImpl {
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    int label;
    Object result;
    final WebReviewRepository repository;

    public FourObjectsNullContinuation(WebReviewRepository repository2, Continuation<? super FourObjectsNullContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit turns a label of 2 into -2147483646 and leaves bits 0 to 30 as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.repository.toWebReviewDtos(null, this);
    }
}
