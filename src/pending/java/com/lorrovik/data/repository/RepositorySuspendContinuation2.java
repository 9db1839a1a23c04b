/*
 * Coroutine continuation for BookDatabase.loadAllImages: resuming records the result, marks the
 * sign bit of label and re-enters loadAllImages with this object, whose label and L$0 to L$2 are
 * package-visible.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * @see BookDatabase#loadAllImages
 */
public final class RepositorySuspendContinuation2 extends ContinuationImpl {

    Object L$0;
    Object L$1;
    Object L$2;
    Object result;
    int label;
    final BookDatabase database;

    public RepositorySuspendContinuation2(BookDatabase database, Continuation<? super RepositorySuspendContinuation2> continuation) {
        super((Continuation) continuation);
        this.database = database;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return database.loadAllImages(this);
    }
}
