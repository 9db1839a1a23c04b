/*
 * Keeps the paused state of SiYuanRepository.createNotebook across suspensions and, on each
 * resume, calls that method again with itself so it continues from the saved step.
 */
package com.lorrovik.data.repository;

public final class LoadGroupsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    int state;
    Object result;
    final SiYuanRepository owner;

    public LoadGroupsContinuation(SiYuanRepository repository, kotlin.coroutines.Continuation<? super LoadGroupsContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as resumed for the owner's state machine
        this.state |= Integer.MIN_VALUE;
        // Null is passed for the first argument, so nothing the resumed step needs can arrive
        // through it; only this frame's three object slots carry data.
        return owner.createNotebook(null, this);
    }
}
