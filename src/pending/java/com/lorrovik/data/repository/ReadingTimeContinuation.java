/*
 * Continuation for ReadTimeRecordRepository.getTotalReadTime. Resuming stores the result, flags a
 * resume in label and calls getTotalReadTime with itself, returning what it returns.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ReadingTimeContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object savedObject0;
    long savedLong0;
    Object savedObject1;
    final ReadTimeRecordRepository readTimeRecordRepository;

    public ReadingTimeContinuation(ReadTimeRecordRepository repository, Continuation<? super ReadingTimeContinuation> completion) {
        super((Continuation) completion);
        this.readTimeRecordRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the sign bit set and the lower bits kept, the callee can tell a resume from a first
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.readTimeRecordRepository.getTotalReadTime(0L, this);
    }
}
