/*
 * Holds the paused state of a ReadStatusRepository.queryReadStatusRecords call: a step label, the
 * resume value and two saved slots. When resumed, it calls queryReadStatusRecords again and passes
 * itself in.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;

public final class RepoContinuationC extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    Object savedValue0;
    Object savedValue1;

    int label;
    Object result;
    final ReadStatusRepository repository;

    public RepoContinuationC(ReadStatusRepository repository, kotlin.coroutines.Continuation<? super RepoContinuationC> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // The sign bit set here marks the repeated call as a resumption, and the saved label and
        // result travel with it in this object.
        label |= 0x80000000;
        return repository.queryReadStatusRecords(null, this);
    }
}
