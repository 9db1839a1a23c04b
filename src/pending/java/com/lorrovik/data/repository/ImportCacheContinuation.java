/*
 * Keeps SyncRepository.importCache alive across suspensions, storing one long and seven objects
 * with a step counter, and hands itself back to that method each time it resumes.
 */
package com.lorrovik.data.repository;

public final class ImportCacheContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    long savedLong0;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    Object savedObject4;
    Object savedObject5;
    Object savedObject6;
    int state;
    Object result;
    /**
     * Fixed at construction; the same repository is called on every resume.
     */
    final SyncRepository owner;

    public ImportCacheContinuation(SyncRepository repository, kotlin.coroutines.Continuation<? super ImportCacheContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as resumed for the owner's state machine
        this.state |= Integer.MIN_VALUE;
        // Four nulls and 0L fill the data parameters, so the resumed step can only use what the
        // slots above preserved.
        return owner.importCache(null, null, null, null, 0L, this);
    }
}
