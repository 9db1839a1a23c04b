/*
 * Keeps one long, a label and a result across the suspension of WebReviewRepository.getReviewIds,
 * and calls getReviewIds with 0L and itself when resumed.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LongContinuation2 extends ContinuationImpl {
    long savedLong;
    int label;
    Object result;
    final WebReviewRepository repository;

    public LongContinuation2(WebReviewRepository repository2, Continuation<? super LongContinuation2> continuation) {
        super((Continuation) continuation);
        this.repository = repository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value passed to invokeSuspend is saved in result before the method is re-entered.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getReviewIds(0L, this);
    }
}
