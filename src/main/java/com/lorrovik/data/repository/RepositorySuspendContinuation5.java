/*
 * Coroutine continuation for BookDatabase.loadAuthorGroups: resuming stores the incoming result,
 * sets the top bit of label and calls loadAuthorGroups again with this object, whose
 * package-visible L$0, L$1 and label that method can read.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * @see BookDatabase#loadAuthorGroups
 */
public final class RepositorySuspendContinuation5 extends ContinuationImpl {

    Object L$0;
    Object L$1;
    Object result;
    int label;
    final BookDatabase database;

    public RepositorySuspendContinuation5(BookDatabase database, Continuation<? super RepositorySuspendContinuation5> continuation) {
        super((Continuation) continuation);
        this.database = database;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return database.loadAuthorGroups(this);
    }
}
