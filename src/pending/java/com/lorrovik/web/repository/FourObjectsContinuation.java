/*
 * Continuation for WebReviewRepository.toWebGlobalReviewDtos that stores four objects, a label and
 * the latest result while the call is suspended, then re-invokes it with null and itself.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FourObjectsContinuation extends ContinuationImpl {
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    int label;
    Object result;
    final WebReviewRepository repository;

    public FourObjectsContinuation(WebReviewRepository repository2, Continuation<? super FourObjectsContinuation> continuation) {
        // super receives the caller's continuation, which ContinuationImpl keeps as the completion
        // to resume once the method finishes.
        super((Continuation) continuation);
        this.repository = repository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.toWebGlobalReviewDtos(null, this);
    }
}
