/*
 * Holds the paused state of a ReadingTargetRepository.getAnnualTarget call: a step label, the
 * value it is resumed with and one saved slot. When resumed, it calls getAnnualTarget again and
 * passes itself in.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;

public final class RepoContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    Object savedValue0;

    int label;
    Object result;
    final ReadingTargetRepository repository;

    public RepoContinuationB(ReadingTargetRepository repository, kotlin.coroutines.Continuation<? super RepoContinuationB> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Sets the sign bit of label before calling back in, so the call is marked as a resumption
        // and not a new call.
        label |= 0x80000000;
        return repository.getAnnualTarget(null, this);
    }
}
