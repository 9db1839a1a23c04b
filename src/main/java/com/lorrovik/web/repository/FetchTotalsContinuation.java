/*
 * Holds the suspended state of BookCountRepository.countGroupBooks: one long slot plus the label
 * and the last result. It resumes by calling that method again with itself and a zero argument.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchTotalsContinuation extends ContinuationImpl {
    public FetchTotalsContinuation(BookCountRepository statisticsRepository, Continuation<? super FetchTotalsContinuation> completion) {
        super((Continuation) completion);
        this.outer = statisticsRepository;
    }

    int label;
    long J$0;
    Object result;
    final BookCountRepository outer;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this call as a resume for the re-entered method.
        this.label |= Integer.MIN_VALUE;
        return this.outer.countGroupBooks(0L, this);
    }
}
