/*
 * Holds the state of a suspended AuthRepository.validateRefreshState call, with two int slots and
 * five object slots kept across the suspension.
 */
package com.lorrovik.data.repository;

public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    int I$1;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    final AuthRepository this$0;

    public SyncContinuation(AuthRepository authRepository, kotlin.coroutines.Continuation<? super SyncContinuation> continuation) {
        this.this$0 = authRepository;
        super((kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resume before validateRefreshState is called again with
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.validateRefreshState(null, this);
    }
}
