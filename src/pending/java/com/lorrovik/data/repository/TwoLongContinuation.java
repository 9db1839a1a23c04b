/*
 * Carries the paused state of CalendarRepository.getReadRecordsBetween in one object slot and two
 * long slots. invokeSuspend saves the delivered value in result, then calls getReadRecordsBetween
 * again with this continuation.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TwoLongContinuation extends ContinuationImpl {
    public TwoLongContinuation(CalendarRepository calendarRepository, Continuation<? super TwoLongContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = calendarRepository;
    }

    Object savedObject;
    long savedLong;
    long savedLong2;
    final CalendarRepository repository;
    Object result;
    int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.repository.getReadRecordsBetween(0, 0, this);
    }
}
