/*
 * Holds two longs, a label and a result for a suspended WebReviewRepository.syncReviewCache call,
 * and continues it by calling syncReviewCache with 0L and this object.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LongStateContinuation extends ContinuationImpl {
    long savedLong0;
    long savedLong1;
    int label;
    Object result;
    final WebReviewRepository repository;

    public LongStateContinuation(WebReviewRepository repository2, Continuation<? super LongStateContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so a label of 3 becomes -2147483645 with its lower 31 bits
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncReviewCache(0L, this);
    }
}
