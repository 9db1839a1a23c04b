/*
 * Coroutine continuation for BookDatabase.fetchMediumSuspend: resuming stores the result, sets the
 * sign bit of label and calls fetchMediumSuspend with 0L and itself; the long field J$0 sits
 * beside label for that method.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * @see BookDatabase#fetchMediumSuspend
 */
public final class RepositorySuspendContinuation4 extends ContinuationImpl {

    long J$0;
    Object result;
    int label;
    final BookDatabase database;

    public RepositorySuspendContinuation4(BookDatabase database, Continuation<? super RepositorySuspendContinuation4> continuation) {
        super((Continuation) continuation);
        this.database = database;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return database.fetchMediumSuspend(0L, this);
    }
}
