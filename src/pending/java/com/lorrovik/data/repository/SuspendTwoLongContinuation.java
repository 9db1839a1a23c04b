/*
 * Holds the resume state of CalendarRepository.loadAllNotes. Five objects and two longs keep its
 * locals across suspensions, and label records the step to resume.
 */
package com.lorrovik.data.repository;

public final class SuspendTwoLongContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    int label;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    Object savedObject4;
    long savedLong0;
    long savedLong1;

    final CalendarRepository calendarRepository;

    public SuspendTwoLongContinuation(CalendarRepository calendarRepository, kotlin.coroutines.Continuation<? super SuspendTwoLongContinuation> completion) {
        this.calendarRepository = calendarRepository;
        super((kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resume, so loadAllNotes reuses this object and its
        // saved longs rather than beginning anew.
        label |= 0x80000000;
        return CalendarRepository.loadAllNotes(calendarRepository, 0L, 0L, this);
    }
}
