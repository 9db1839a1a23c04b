/*
 * Coroutine continuation for BookDatabase.loadAndDecodeImageOriginal: on resume it keeps the
 * result, sets the top bit of label and calls that method again with null and itself, which holds
 * label and one object field, L$0.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * @see BookDatabase#loadAndDecodeImageOriginal
 */
public final class RepositorySuspendContinuation3 extends ContinuationImpl {

    Object L$0;
    Object result;
    int label;
    final BookDatabase database;

    public RepositorySuspendContinuation3(BookDatabase database, Continuation<? super RepositorySuspendContinuation3> continuation) {
        super((Continuation) continuation);
        this.database = database;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return database.loadAndDecodeImageOriginal(null, this);
    }
}
