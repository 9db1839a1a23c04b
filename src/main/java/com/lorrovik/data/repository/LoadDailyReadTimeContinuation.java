/*
 * Holds the suspended state of ReadStatisticRepository.loadDailyReadTime; on resume it keeps the
 * delivered result and calls that method again with itself as the continuation.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadDailyReadTimeContinuation extends ContinuationImpl {
    Object arg0;
    final ReadStatisticRepository repository;
    int stateLabel;
    Object result;

    public LoadDailyReadTimeContinuation(ReadStatisticRepository repository, Continuation<? super LoadDailyReadTimeContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set before re-entry to mark this as a resumed frame, per Kotlin's
        // coroutine convention.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.repository.loadDailyReadTime(null, this);
    }
}
