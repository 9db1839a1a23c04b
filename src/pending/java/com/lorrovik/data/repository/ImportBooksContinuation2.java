/*
 * Holds SyncRepository.importBooks across suspensions with an int, a long and three object slots,
 * and restarts that method with itself so it continues at the recorded step.
 */
package com.lorrovik.data.repository;

public final class ImportBooksContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int savedInt0;
    long savedLong0;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    /**
     * Low bits hold the step to continue from; the sign bit is added on each resume.
     */
    int state;
    Object result;
    final SyncRepository owner;

    public ImportBooksContinuation2(SyncRepository repository, kotlin.coroutines.Continuation<? super ImportBooksContinuation2> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as resumed for the owner's state machine
        this.state |= Integer.MIN_VALUE;
        return owner.importBooks(null, null, 0L, this);
    }
}
