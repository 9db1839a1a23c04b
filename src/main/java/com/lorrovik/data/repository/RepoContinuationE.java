/*
 * Holds the paused state of a ReadingTargetRepository.getDailyTarget call: a step label, the
 * resume value and one saved slot. When resumed, it calls getDailyTarget again and passes itself
 * in.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;

public final class RepoContinuationE extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    Object savedValue0;

    int label;
    Object result;
    final ReadingTargetRepository repository;

    public RepoContinuationE(ReadingTargetRepository repository, kotlin.coroutines.Continuation<? super RepoContinuationE> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Sets the sign bit of label before calling back in, so the call is marked as a resumption
        // and not a new call.
        label |= 0x80000000;
        return repository.getDailyTarget(null, this);
    }
}
