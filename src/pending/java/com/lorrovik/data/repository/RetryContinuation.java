/*
 * Holds the suspended state of queryReadStatusCounts on a DatabaseHolder, with one saved object
 * field.
 */
package com.lorrovik.data.repository;

import app.book.storage.dao.DatabaseHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** DatabaseHolder.queryReadStatusCounts 挂起时保存的状态 */
public final class RetryContinuation extends ContinuationImpl {
    Object savedState0;
    Object result;
    final DatabaseHolder outer;
    int label;

    public RetryContinuation(DatabaseHolder databaseHolder, Continuation<? super RetryContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = databaseHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit, so label 1 becomes -2147483647; queryReadStatusCounts is
        // then re-entered with null and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.outer.queryReadStatusCounts(null, this);
    }
}
