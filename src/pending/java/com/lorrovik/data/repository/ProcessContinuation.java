/*
 * Holds the suspended state of checkLoginStatus on a NoteSyncRepository, with four saved object
 * fields.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** NoteSyncRepository.checkLoginStatus 挂起时保存的状态 */
public final class ProcessContinuation extends ContinuationImpl {
    Object result;
    final NoteSyncRepository outer;
    Object savedState0;
    int label;
    Object savedState1;
    Object savedState2;
    Object savedState3;

    public ProcessContinuation(NoteSyncRepository noteSyncRepository, Continuation<? super ProcessContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = noteSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks label with the sign bit while keeping the low bits, then re-enters
        // checkLoginStatus with null and this continuation and returns whatever it yields.
        this.label |= Integer.MIN_VALUE;
        return this.outer.checkLoginStatus(null, this);
    }
}
