/*
 * Holds the suspended state of getValidCookie on a NoteSyncRepository, including one saved boolean
 * and one saved object.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** NoteSyncRepository.getValidCookie 挂起时保存的状态 */
public final class CheckContinuation extends ContinuationImpl {
    boolean savedBoolean0;
    Object savedState0;
    Object result;
    final NoteSyncRepository outer;
    int label;

    public CheckContinuation(NoteSyncRepository noteSyncRepository, Continuation<? super CheckContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = noteSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Returns whatever getValidCookie returns when re-entered with this continuation, after
        // storing the resume value and marking label's sign bit.
        return this.outer.getValidCookie(null, false, this);
    }
}
