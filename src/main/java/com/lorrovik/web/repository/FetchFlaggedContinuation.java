/*
 * Keeps the suspended state of BookCountRepository.insertRecordAndCount: an int slot, two long
 * slots and a boolean slot, plus the label and the last result. It resumes by calling that method
 * again with itself.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchFlaggedContinuation extends ContinuationImpl {
    public FetchFlaggedContinuation(BookCountRepository statisticsRepository, Continuation<? super FetchFlaggedContinuation> completion) {
        super((Continuation) completion);
        this.outer = statisticsRepository;
    }

    int label;
    int I$0;
    long J$0;
    long J$1;
    boolean Z$0;
    Object result;
    final BookCountRepository outer;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this call as a resume rather than a new invocation.
        this.label |= Integer.MIN_VALUE;
        return this.outer.insertRecordAndCount(0L, false, this);
    }
}
