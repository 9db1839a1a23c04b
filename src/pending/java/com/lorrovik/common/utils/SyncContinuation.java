/*
 * Holds the saved state of the suspending AppUtils.checkStoragePermission while it is paused: four
 * object slots, a boolean, the current step in label and the value it resumes with.
 */
package com.lorrovik.common.utils;

/**
 * Suspend state of {@link AppUtils#checkStoragePermission}.
 */
public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    boolean Z$0;
    int label;
    Object result;

    public SyncContinuation(kotlin.coroutines.Continuation<? super SyncContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells checkStoragePermission, re-entered with this object, to resume from
        // the stored step instead of starting fresh.
        label |= Integer.MIN_VALUE;
        return AppUtils.checkStoragePermission(null, null, null, this);
    }
}
