/*
 * Keeps the paused state of CalendarRepository.getBookMapByIds in three object slots. When
 * resumed, invokeSuspend saves the delivered value in result and calls getBookMapByIds again with
 * this continuation as its last argument.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public SaveContinuation(CalendarRepository calendarRepository, Continuation<? super SaveContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = calendarRepository;
    }

    Object savedObject;
    Object savedObject2;
    Object savedObject3;

    final CalendarRepository repository;
    Object result;
    int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.repository.getBookMapByIds(null, this);
    }
}
