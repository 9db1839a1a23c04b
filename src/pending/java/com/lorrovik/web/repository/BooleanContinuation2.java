/*
 * Holds three ints, two objects and a boolean for a suspended
 * CategoryContentRepository.loadCategories call, and resumes it by calling loadCategories with
 * false, 0, 0 and this object.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BooleanContinuation2 extends ContinuationImpl {
    int savedInt0;
    int savedInt1;
    int savedInt2;
    Object savedObject0;
    Object savedObject1;
    boolean savedBoolean;
    int label;
    Object result;
    final CategoryContentRepository repository;

    public BooleanContinuation2(CategoryContentRepository repository2, Continuation<? super BooleanContinuation2> continuation) {
        super((Continuation) continuation);
        this.repository = repository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadCategories(false, 0, 0, this);
    }
}
