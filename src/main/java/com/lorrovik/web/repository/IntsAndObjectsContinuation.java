/*
 * Keeps the paused state of a CategoryContentRepository.queryGroupPage coroutine (three ints, two
 * objects, a label and the last result) and re-enters queryGroupPage with itself when resumed.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IntsAndObjectsContinuation extends ContinuationImpl {
    int savedInt0;
    int savedInt1;
    int savedInt2;
    Object savedObject0;
    Object savedObject1;
    int label;
    Object result;
    final CategoryContentRepository repository;

    public IntsAndObjectsContinuation(CategoryContentRepository repository2, Continuation<? super IntsAndObjectsContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so a label of 1 becomes -2147483647
        // while its low bits stay intact.
        this.label |= Integer.MIN_VALUE;
        return this.repository.queryGroupPage(0, 0, this);
    }
}
