/*
 * Carries SiYuanRepository.createDocWithMd across suspensions, keeping five object slots, a step
 * counter and the last delivered value, and calls that method again with itself on every resume.
 */
package com.lorrovik.data.repository;

public final class ProcessBooksContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    Object savedObject4;
    int state;
    Object result;
    /**
     * Set once by the constructor, so every resume of this frame returns to the same repository
     * instance.
     */
    final SiYuanRepository owner;

    public ProcessBooksContinuation(SiYuanRepository repository, kotlin.coroutines.Continuation<? super ProcessBooksContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as resumed for the owner's state machine
        this.state |= Integer.MIN_VALUE;
        // All three data arguments are null here; only this frame carries state into the resumed
        // call.
        return owner.createDocWithMd(null, null, null, this);
    }
}
