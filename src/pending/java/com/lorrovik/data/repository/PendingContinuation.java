/*
 * Keeps state for PendingRepository.readingDuration across a suspension and calls it again with
 * itself as the continuation when resumed.
 */
package com.lorrovik.data.repository;

public final class PendingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * L$0 holds one object across the suspension, and label holds the resume point.
     */
    Object L$0;
    int label;
    Object result;
    final PendingRepository this$0;

    public PendingContinuation(PendingRepository repository, kotlin.coroutines.Continuation<? super PendingContinuation> completion) {
        this$0 = repository;
        super((kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells readingDuration this call continues a suspended run.
        label |= 1 << 31;
        return this$0.readingDuration(null, this);
    }
}
