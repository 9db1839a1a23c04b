/*
 * Holds the suspended state of checkBookAccess on a NoteSyncRepository, with two saved object
 * fields.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** NoteSyncRepository.checkBookAccess 挂起时保存的状态 */
public final class PagedContinuation extends ContinuationImpl {
    Object result;
    final NoteSyncRepository outer;
    Object savedState0;
    Object savedState1;
    int label;

    public PagedContinuation(NoteSyncRepository noteSyncRepository, Continuation<? super PagedContinuation> completion) {
        super((Continuation) completion);
        this.outer = noteSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resume value in result first, then marks label; label 3 becomes -2147483645
        // before checkBookAccess is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.outer.checkBookAccess(null, null, this);
    }
}
