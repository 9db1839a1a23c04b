/*
 * Continuation for CalendarRepository.loadPageData. Resuming stores the result, flags a resume and
 * re-invokes loadPageData with itself, passing its return value straight back.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PageSyncContinuation extends ContinuationImpl {
    /**
     * The object, flag and int slots are package-private so loadPageData can save and restore its
     * progress here.
     */
    int label;
    Object result;
    Object savedObject0;
    boolean savedFlag0;
    Object savedObject1;
    boolean savedFlag1;
    Object savedObject2;
    int savedInt0;
    Object savedObject3;
    final CalendarRepository calendarRepository;

    public PageSyncContinuation(CalendarRepository repository, Continuation<? super PageSyncContinuation> completion) {
        super((Continuation) completion);
        this.calendarRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.calendarRepository.loadPageData(null, 0, null, false, null, this);
    }
}
