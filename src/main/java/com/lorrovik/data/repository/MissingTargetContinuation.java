/*
 * Resume frame for ReadingTargetRepository.isTargetMissing: it stores the result delivered on
 * resumption and re-enters that method with itself as the continuation.
 */
package com.lorrovik.data.repository;

public final class MissingTargetContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    Object state0;
    int label;
    Object result;
    final ReadingTargetRepository repository;

    public MissingTargetContinuation(ReadingTargetRepository repository, kotlin.coroutines.Continuation<? super MissingTargetContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption rather than a fresh
        // invocation of isTargetMissing.
        this.label |= Integer.MIN_VALUE;
        return this.repository.isTargetMissing(null, this);
    }
}
