/*
 * Resumes queryBooksByIdsIncludingDeleted in WebRelatedRepository after it suspends; with no saved
 * fields, the only state carried over is the awaited result and the step in label.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lorrovik.web.repository.WebRelatedRepository", f = "WebRelatedRepository.kt", l = {206}, m = "queryBooksByIdsIncludingDeleted")
public final class QueryBooksByIdsIncludingDeletedContinuation extends ContinuationImpl {
    final WebRelatedRepository repository;

    public QueryBooksByIdsIncludingDeletedContinuation(WebRelatedRepository repository, Continuation<? super QueryBooksByIdsIncludingDeletedContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Returns the method's value, either its final result or the coroutine-suspended marker if
        // it suspends again.
        return repository.queryBooksByIdsIncludingDeleted(null, this);
    }

    Object result;
    int label;
}
