/*
 * Holds the suspended state of queryReadTimeMap on a DatabaseHolder, with one saved object field.
 */
package com.lorrovik.data.repository;

import app.book.storage.dao.DatabaseHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** DatabaseHolder.queryReadTimeMap 挂起时保存的状态 */
public final class LoadContinuation3 extends ContinuationImpl {
    Object result;
    final DatabaseHolder outer;
    Object savedState0;
    int label;

    public LoadContinuation3(DatabaseHolder databaseHolder, Continuation<? super LoadContinuation3> continuation) {
        super((Continuation) continuation);
        this.outer = databaseHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit while keeping its low bits, then re-enters queryReadTimeMap with
        // null and this continuation, returning its result unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.outer.queryReadTimeMap(null, this);
    }
}
