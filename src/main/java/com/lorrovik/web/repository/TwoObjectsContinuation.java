/*
 * Carries four saved objects, a label and a result for a suspended
 * CategoryContentRepository.loadOverview call, and resumes that call by invoking loadOverview with
 * two nulls and this continuation.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TwoObjectsContinuation extends ContinuationImpl {
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    int label;
    Object result;
    final CategoryContentRepository repository;

    public TwoObjectsContinuation(CategoryContentRepository repository2, Continuation<? super TwoObjectsContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes: a label of 3 becomes -2147483645, and its lower 31 bits are
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadOverview(null, null, this);
    }
}
