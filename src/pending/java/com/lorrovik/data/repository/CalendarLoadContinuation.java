/*
 * Continuation carrying the suspended state of CalendarRepository.loadDataList. Resuming it stores
 * the result, sets the resume flag and re-enters loadDataList with itself, which can return either
 * a suspension marker or the final value.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CalendarLoadContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object savedObject0;
    boolean savedFlag0;
    Object savedObject1;
    long savedLong0;
    long savedLong1;
    Object savedObject2;
    long savedLong2;
    long savedLong3;
    final CalendarRepository calendarRepository;

    public CalendarLoadContinuation(CalendarRepository carRepository, Continuation<? super CalendarLoadContinuation> cont) {
        super((Continuation) cont);
        this.calendarRepository = carRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the lower label bits while marking a resume.
        this.label |= Integer.MIN_VALUE;
        return this.calendarRepository.loadDataList(0L, 0L, null, false, this);
    }
}
