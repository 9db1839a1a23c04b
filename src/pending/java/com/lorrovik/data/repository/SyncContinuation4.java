/*
 * Keeps state for SyncRepository.sync across suspensions and calls that method again with itself
 * as the continuation when resumed.
 */
package com.lorrovik.data.repository;

public final class SyncContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Int, long, object and boolean slots keep local values alive across suspensions, and label
     * marks the step.
     */
    int I$0;
    int I$1;
    long J$0;
    Object L$0;
    Object L$1;
    Object L$2;
    boolean Z$0;
    int label;
    Object result;
    final SyncRepository this$0;

    public SyncContinuation4(SyncRepository repository, kotlin.coroutines.Continuation<? super SyncContinuation4> completion) {
        this$0 = repository;
        super((kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the re-entry as a resumption through label's sign bit.
        label |= 1 << 31;
        return this$0.sync(null, null, false, 0L, this);
    }
}
