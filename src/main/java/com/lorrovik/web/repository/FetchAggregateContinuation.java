/*
 * Carries the suspended state of BookCountRepository.queryMaxPosition: one int slot plus the label
 * and the last result. When resumed, it re-enters that method with itself.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchAggregateContinuation extends ContinuationImpl {
    public FetchAggregateContinuation(BookCountRepository statisticsRepository, Continuation<? super FetchAggregateContinuation> completion) {
        super((Continuation) completion);
        this.outer = statisticsRepository;
    }

    int I$0;
    int label;
    Object result;
    final BookCountRepository outer;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit lets the re-entered method tell a resume from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.outer.queryMaxPosition(this);
    }
}
