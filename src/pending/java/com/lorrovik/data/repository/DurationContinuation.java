/*
 * Keeps state for DurationRepository.bootTime across a suspension and calls that method again with
 * itself when resumed.
 */
package com.lorrovik.data.repository;

public final class DurationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * J$0 keeps a long and L$0 an object across the suspension.
     */
    long J$0;
    Object L$0;
    int label;
    Object result;
    final DurationRepository this$0;

    public DurationContinuation(DurationRepository repository, kotlin.coroutines.Continuation<? super DurationContinuation> completion) {
        this$0 = repository;
        super((kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the call as a resumption via label's sign bit.
        label |= 1 << 31;
        return this$0.bootTime(0L, this);
    }
}
