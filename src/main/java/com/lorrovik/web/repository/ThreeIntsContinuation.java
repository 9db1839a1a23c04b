/*
 * Continuation for CategoryContentRepository.queryTagsPage that holds three ints and four objects
 * across a suspension; on resumption it calls queryTagsPage again with null, 0, 0 and itself.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThreeIntsContinuation extends ContinuationImpl {
    int savedInt0;
    int savedInt1;
    int savedInt2;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    int label;
    Object result;
    final CategoryContentRepository repository;

    public ThreeIntsContinuation(CategoryContentRepository repository2, Continuation<? super ThreeIntsContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The delivered value is stored before the repository call, so it is already in result
        // when queryTagsPage receives this object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.queryTagsPage(null, 0, 0, this);
    }
}
