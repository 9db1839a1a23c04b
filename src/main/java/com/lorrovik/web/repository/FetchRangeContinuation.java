/*
 * Keeps the suspended state of BookCountRepository.pollRecordsUntil in one int slot and four long
 * slots, plus the label and the last result. Resuming stores the result and calls that method
 * again with itself.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchRangeContinuation extends ContinuationImpl {
    public FetchRangeContinuation(BookCountRepository statisticsRepository, Continuation<? super FetchRangeContinuation> completion) {
        super((Continuation) completion);
        this.outer = statisticsRepository;
    }

    int label;
    int I$0;
    long J$0;
    long J$1;
    long J$2;
    long J$3;
    Object result;
    final BookCountRepository outer;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags a resume to the re-entered method.
        this.label |= Integer.MIN_VALUE;
        return this.outer.pollRecordsUntil(0L, 0L, 0L, this);
    }
}
