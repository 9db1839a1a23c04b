/*
 * Holds the paused state of a CalendarRepository.loadCoverItem call: a step label, the resume
 * value and two saved slots. When resumed, it calls loadCoverItem again and passes itself in.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;

public final class RepoContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    Object savedValue0;
    Object savedValue1;

    int label;
    Object result;
    final CalendarRepository repository;

    public RepoContinuationA(CalendarRepository repository, kotlin.coroutines.Continuation<? super RepoContinuationA> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= 0x80000000;
        // loadCoverItem is static, so the held repository is passed to it explicitly along with
        // this continuation.
        return CalendarRepository.loadCoverItem(repository, null, null, this);
    }
}
