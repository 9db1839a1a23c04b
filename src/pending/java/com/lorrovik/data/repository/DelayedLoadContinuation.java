/*
 * Holds the suspended state of NoteRepository5.delayedLoad, keeping two object slots and one long
 * slot that survive between resumptions.
 */
package com.lorrovik.data.repository;

public final class DelayedLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedRef0;
    Object savedRef1;
    long savedLong;
    int label;
    Object result;
    final NoteRepository5 repository;


    public DelayedLoadContinuation(NoteRepository5 repository, kotlin.coroutines.Continuation<? super DelayedLoadContinuation> loadMode) {
        super((kotlin.coroutines.Continuation) loadMode);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object loadMode) {
        this.result = loadMode;
        this.label |= Integer.MIN_VALUE;
        NoteRepository5 repository = this.repository;
        // Re-enters delayedLoad with 0L for its long argument and this object, after label's top
        // bit has been set.
        return repository.delayedLoad(0L, this);
    }
}
