/*
 * Holds three ints, a long and three objects while CategoryContentRepository.loadCollectionsPage
 * is suspended; on resumption it calls loadCollectionsPage with 0, 0, 0L, null and itself.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LongAndTwoObjectsContinuation extends ContinuationImpl {
    int savedInt0;
    int savedInt1;
    int savedInt2;
    long savedLong;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    int label;
    Object result;
    final CategoryContentRepository repository;

    public LongAndTwoObjectsContinuation(CategoryContentRepository repository2, Continuation<? super LongAndTwoObjectsContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE makes label negative but keeps its low bits, so 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadCollectionsPage(0, 0, 0L, null, this);
    }
}
