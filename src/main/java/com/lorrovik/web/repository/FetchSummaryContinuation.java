/*
 * Saves only the resume label and the last result for BookCountRepository.loadIntPairMap. On
 * resume it feeds itself back into that method.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchSummaryContinuation extends ContinuationImpl {
    public FetchSummaryContinuation(BookCountRepository statisticsRepository, Continuation<? super FetchSummaryContinuation> completion) {
        super((Continuation) completion);
        this.outer = statisticsRepository;
    }

    int label;
    Object result;
    final BookCountRepository outer;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells the method that this continuation is resuming rather than starting
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadIntPairMap(this);
    }
}
