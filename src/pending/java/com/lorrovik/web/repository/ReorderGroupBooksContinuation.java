/*
 * Holds reorderGroupBooks of WebBookRepository between suspensions, keeping an int, a long and an
 * object alongside the step in label so the method can restore its locals when invokeSuspend calls
 * it again.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lorrovik.web.repository.WebBookRepository", f = "WebBookRepository.kt", l = 1101, m = "reorderGroupBooks")
public final class ReorderGroupBooksContinuation extends ContinuationImpl {
    final WebBookRepository repository;

    public ReorderGroupBooksContinuation(WebBookRepository repository, Continuation<? super ReorderGroupBooksContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return repository.reorderGroupBooks(null, this);
    }

    Object result;
    int label;
    /**
     * Primitive locals get typed fields so they survive the suspension without boxing.
     */
    int savedInt0;
    long savedLong0;
    Object savedValue0;
}
