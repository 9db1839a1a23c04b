/*
 * Keeps state for ReadStateRepository.pinyinBooks across suspensions and calls that method again
 * with itself when resumed.
 */
package com.lorrovik.data.repository;

public final class ReadStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Three object slots survive suspension; label holds the step to continue from.
     */
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final ReadStateRepository this$0;

    public ReadStateContinuation(ReadStateRepository repository, kotlin.coroutines.Continuation<? super ReadStateContinuation> completion) {
        this$0 = repository;
        super((kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit so the re-entry counts as a resumption.
        label |= 1 << 31;
        return this$0.pinyinBooks(this);
    }
}
