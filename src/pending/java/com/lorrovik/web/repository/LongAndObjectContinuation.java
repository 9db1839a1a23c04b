/*
 * Saves a long and an object for a suspended WebReviewRepository.getBookReviews call, and resumes
 * it by calling getBookReviews with 0L and this continuation.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LongAndObjectContinuation extends ContinuationImpl {
    long savedLong;
    Object savedObject;
    int label;
    Object result;
    final WebReviewRepository repository;

    public LongAndObjectContinuation(WebReviewRepository repository2, Continuation<? super LongAndObjectContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is written to result first, so it is in place before getBookReviews is
        // entered.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getBookReviews(0L, this);
    }
}
